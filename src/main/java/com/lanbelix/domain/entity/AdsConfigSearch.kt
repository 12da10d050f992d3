/*
 * Holds three native ads; unlike the other config classes, none may be null.
 */
package com.lanbelix.domain.entity

data class AdsConfigSearch(val searchAd: AdNative,
                           val searchByTireAndRimsModels: AdNative,
                           val searchByTireAndRimsTrimsAndYears: AdNative)

/*
 * Holds three native ads, any of which may be null.
 */
package com.lanbelix.domain.entity

data class AdsConfigModelDetails(val wheelsAd: AdNative?,
                                 val additionalInfoAd: AdNative?,
                                 val bottomBanner: AdNative?)

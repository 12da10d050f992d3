/*
 * Holds two native ads, either of which may be null.
 */
package com.lanbelix.domain.entity

data class AdsConfigTireTests(val testsListAd: AdNative?,
                              val testDetailsAd: AdNative?)

/*
 * Holds five native ad slots, any of which may be null.
 */
package com.lanbelix.domain.entity

data class AdsConfigCalc(val oemWheelAd: AdNative?,
                         val replacementWheelAd: AdNative?,
                         val bottomBanner: AdNative?,
                         val wheelParamsAd: AdNative?,
                         val suspensionParamsAd: AdNative?)

/*
 * Holds two native ads; both fields accept null.
 */
package com.lanbelix.domain.entity

data class AdsConfigUpSteps(val upStepsAd: AdNative?,
                            val plusMinusSizing: AdNative?)

/*
 * Holds two optional native ad slots, read from the up_steps and plus_minus JSON keys.
 */
package com.lanbelix.data.config.entity

import com.google.gson.annotations.SerializedName

data class AdsConfigUpStepsData(
    @SerializedName("up_steps") val upStepsAd: AdNativeData?,
    @SerializedName("plus_minus") val plusMinusSizing: AdNativeData?
)

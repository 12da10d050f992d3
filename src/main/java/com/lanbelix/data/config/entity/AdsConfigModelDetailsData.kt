/*
 * Groups three optional native ad slots, for wheels, additional info and a bottom banner, read by
 * Gson.
 */
package com.lanbelix.data.config.entity

import com.google.gson.annotations.SerializedName

data class AdsConfigModelDetailsData(
    @SerializedName("wheels") val wheelsAd: AdNativeData?,
    @SerializedName("additional_info") val additionalInfoAd: AdNativeData?,
    @SerializedName("bottom_banner") val bottomBanner: AdNativeData?
)

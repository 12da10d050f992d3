/*
 * Groups three native ad slots read by Gson; unlike the optional slots in the sibling config
 * classes, these are declared non-null.
 */
package com.lanbelix.data.config.entity

import com.google.gson.annotations.SerializedName

data class AdsConfigSearchData(
    @SerializedName("native_banner_search") val nativeBannerSearch: AdNativeData,
    @SerializedName("native_models") val searchByTireAndRimsModels: AdNativeData,
    @SerializedName("native_trims_and_years") val searchByTireAndRimsTrimsAndYears: AdNativeData
)

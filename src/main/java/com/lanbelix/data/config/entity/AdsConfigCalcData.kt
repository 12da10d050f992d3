/*
 * Groups five optional native ad slots that Gson reads from the keys oem_wd, replacement_wd,
 * bottom_banner, wheel_params and suspension_params; an absent key leaves its slot null.
 */
package com.lanbelix.data.config.entity

import com.google.gson.annotations.SerializedName

data class AdsConfigCalcData(
    @SerializedName("oem_wd") val oemWheelAd: AdNativeData?,
    @SerializedName("replacement_wd") val replacementWheelAd: AdNativeData?,
    @SerializedName("bottom_banner") val bottomBanner: AdNativeData?,
    @SerializedName("wheel_params") val wheelParamsAd: AdNativeData?,
    @SerializedName("suspension_params") val suspensionParamsAd: AdNativeData?
)

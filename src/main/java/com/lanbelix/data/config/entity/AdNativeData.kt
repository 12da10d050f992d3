/*
 * Describes one native ad slot read by Gson, with its style and position.
 */
package com.lanbelix.data.config.entity

import com.google.gson.annotations.SerializedName

data class AdNativeData(
    @SerializedName("id") val id: String,
    @SerializedName("advertiser") val advertiser: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("style") val style: String,
    @SerializedName("position") val position: Int,
    @SerializedName("fallbacks") val fallBacks: List<com.lanbelix.data.config.entity.AdNativeData>?
)

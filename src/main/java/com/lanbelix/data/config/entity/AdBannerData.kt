/*
 * Holds one banner ad entry read by Gson; a missing advertiser key leaves advertiser null.
 */
package com.lanbelix.data.config.entity

import com.google.gson.annotations.SerializedName

data class AdBannerData(
    @SerializedName("id") val id: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("advertiser") val advertiser: String?
)

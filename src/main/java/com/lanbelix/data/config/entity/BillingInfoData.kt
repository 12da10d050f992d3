/*
 * Gson-mapped billing config: the current pro SKU, optional former SKUs and blacklist, and the
 * daily usage limits.
 */
package com.lanbelix.data.config.entity

import com.google.gson.annotations.SerializedName

data class BillingInfoData(
    @SerializedName("sku")
    val proSku: String,
    @SerializedName("former")
    val formerSkus: List<String>?,
    @SerializedName("lim")
    val limit: LimitData,
    @SerializedName("bl")
    val blackList: List<String>? = null
) {
    /**
     * Defaults are 5 daily searches, 8 daily calculations and rewarded ads enabled.
     */
    data class LimitData(
        @SerializedName("search")
        val searchDailyLimit: Int = 5,
        @SerializedName("calc")
        val calcDailyLimit: Int = 8,
        @SerializedName("reward")
        val rewardedAdEnabled: Boolean = true
    )
}

/*
 * Pairs a day value with a used count under Gson keys.
 */
package com.lanbelix.data.sharedprefs.entity

import com.google.gson.annotations.SerializedName

class UsageHistoryData(
    @SerializedName("day") val day: Long,
    @SerializedName("used") val used: Int
)

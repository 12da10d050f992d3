/*
 * Gson-mapped limited-offer settings: an enabled flag that defaults to false, and an offer
 * frequency in days that defaults to -1.
 */
package com.lanbelix.data.config.entity

import com.google.gson.annotations.SerializedName

class LimitedOfferFeatureData(
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("offer_frequency_days")
    val offerFrequencyDays: Int = -1
)

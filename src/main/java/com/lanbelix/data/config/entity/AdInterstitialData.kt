/*
 * Describes an interstitial ad read by Gson: an id, an optional advertiser, and optional ShowData
 * rules that pair a frequency and trigger with a screen name.
 */
package com.lanbelix.data.config.entity

import com.google.gson.annotations.SerializedName

data class AdInterstitialData(
    @SerializedName("id") val id: String,
    @SerializedName("shows") val shows: List<ShowData>?,
    @SerializedName("advertiser") val advertiser: String?
) {
    data class ShowData(
        @SerializedName("frequency") val frequency: Int,
        @SerializedName("screen_name") val screenName: String,
        @SerializedName("trigger") val trigger: Int
    )
}

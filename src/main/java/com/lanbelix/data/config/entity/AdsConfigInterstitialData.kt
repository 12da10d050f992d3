/*
 * Holds the limit_rewarded ad as a single AdData read by Gson.
 */
package com.lanbelix.data.config.entity

import com.google.gson.annotations.SerializedName

class AdsConfigInterstitialData(
    @SerializedName("limit_rewarded") val limitRewarded: AdData
)

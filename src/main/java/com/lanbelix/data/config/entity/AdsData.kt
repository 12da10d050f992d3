/*
 * Reads the JSON interstitial key into interstitialModelDetails, along with an optional list of
 * native article ads.
 */
package com.lanbelix.data.config.entity

import com.google.gson.annotations.SerializedName

data class AdsData(
    @SerializedName("interstitial") val interstitialModelDetails: AdInterstitialData?,
    @SerializedName("native_articles_list") val nativeArticlesList: List<AdNativeData>?
)

/*
 * Groups an optional interstitial ad with an optional list of native article ads.
 */
package com.lanbelix.domain.entity

data class Ads(val interstitial: AdInterstitial?,
               val nativeArticlesList: List<AdNative>?)

/*
 * Holds one ad under limitRewarded and nothing else.
 */
package com.lanbelix.domain.entity

data class AdsConfigInterstitial(val limitRewarded: Ad)

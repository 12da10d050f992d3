package com.lanbelix.domain.entity

/**
 * fallBacks is nullable, so null and an empty list are different states.
 */
data class AdNative(val id: String,
                    val advertiser: Advertiser,
                    val type: AdType,
                    val style: AdNativeStyle,
                    val position: Int,
                    val fallBacks: List<AdNative>?) {

    /**
     * This ad, then its fallbacks, keeping those of the given advertisers: the order to try them in.
     */
    fun getAndAddToExposeLoadAds(advertisers: List<Advertiser>): List<AdNative> =
        (listOf(this) + fallBacks.orEmpty()).filter { it.advertiser in advertisers }
}

/**
 * A fallback is another native ad tried when this one fails to load (AdNativeDataMapper maps each
 * with itself).
 */
typealias AdNativeFallBack = AdNative

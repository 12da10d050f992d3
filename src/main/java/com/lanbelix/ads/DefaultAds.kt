/*
 * Holds fixed AdNative entries and combines them into per-screen ad configs. The native entries
 * share one id and differ only in style and position. All of them except the tire-and-rim entry
 * fall back to the same one-banner list, which itself has null fallBacks. The lazy entries are
 * built on first access and then shared, while each factory call creates a new config object
 * around those same instances.
 */
package com.lanbelix.ads

import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.AdNativeStyle
import com.lanbelix.domain.entity.AdType
import com.lanbelix.domain.entity.Advertiser
import com.lanbelix.domain.entity.AdsConfigCalc
import com.lanbelix.domain.entity.AdsConfigModelDetails
import com.lanbelix.domain.entity.AdsConfigTireTests
import com.lanbelix.domain.entity.AdsConfigUpSteps
import com.lanbelix.presentation.misc.decodeBase64

object DefaultAds {

    /**
     * Built eagerly with the object, unlike the lazy entries. Its single banner has null
     * fallBacks, so the chain has no further level.
     */
    private val fallBackAds: List<AdNative> = listOf(
        AdNative(
            id = "Y2EtYXBwLXB1Yi0zMjQyNjI0MjIwODYwMTAwLzc5NjMxNzk3OTA=".decodeBase64(),
            advertiser = Advertiser.ADMOB,
            type = AdType.BANNER,
            style = AdNativeStyle.BANNER,
            position = 0,
            fallBacks = null,
        ),
    )

    /**
     * Default native entry: a medium card at position 0 with the banner fallback.
     */
    val nativeAdsWithBannerFallBacks: AdNative by lazy {
        AdNative(
            id = "Y2EtYXBwLXB1Yi0zMjQyNjI0MjIwODYwMTAwLzM4MzYyMzI1MjY=".decodeBase64(),
            advertiser = Advertiser.ADMOB,
            type = AdType.NATIVE,
            style = AdNativeStyle.CARD_MEDIUM,
            position = 0,
            fallBacks = fallBackAds,
        )
    }

    /**
     * Differs from the default only by its accented card style and position 3.
     */
    val wheelsNativeAdsWithFallBacks: AdNative by lazy {
        AdNative(
            id = "Y2EtYXBwLXB1Yi0zMjQyNjI0MjIwODYwMTAwLzM4MzYyMzI1MjY=".decodeBase64(),
            advertiser = Advertiser.ADMOB,
            type = AdType.NATIVE,
            style = AdNativeStyle.CARD_MEDIUM_ACCENT,
            position = 3,
            fallBacks = fallBackAds,
        )
    }

    /**
     * Same id and fallback as the default, but drawn in banner style.
     */
    val nativeBannerWithFallBacks: AdNative by lazy {
        AdNative(
            id = "Y2EtYXBwLXB1Yi0zMjQyNjI0MjIwODYwMTAwLzM4MzYyMzI1MjY=".decodeBase64(),
            advertiser = Advertiser.ADMOB,
            type = AdType.NATIVE,
            style = AdNativeStyle.BANNER,
            position = 0,
            fallBacks = fallBackAds,
        )
    }

    /**
     * Its fallBacks is an empty list, not the banner list. So it offers no alternative while still
     * holding a non-null list, and it uses a large card at position 1.
     */
    val nativeAdsSearchByTireAndRim: AdNative by lazy {
        AdNative(
            id = "Y2EtYXBwLXB1Yi0zMjQyNjI0MjIwODYwMTAwLzM4MzYyMzI1MjY=".decodeBase64(),
            advertiser = Advertiser.ADMOB,
            type = AdType.NATIVE,
            style = AdNativeStyle.CARD_LARGE,
            position = 1,
            fallBacks = emptyList(),
        )
    }

    /**
     * Configs used when Remote Config has none: native ads with the banner fallback in every slot,
     * except the calculator's bottom banner (native banner) and the wheel-list slots (accented card).
     */
    fun defaultAdsConfigCalc() = AdsConfigCalc(
        nativeAdsWithBannerFallBacks, nativeAdsWithBannerFallBacks, nativeBannerWithFallBacks,
        nativeAdsWithBannerFallBacks, nativeAdsWithBannerFallBacks
    )

    /**
     * Puts the accented wheels entry first and the default entry second, and passes null for the
     * third parameter.
     */
    fun defaultAdsConfigModelDetails() =
        AdsConfigModelDetails(wheelsNativeAdsWithFallBacks, nativeAdsWithBannerFallBacks, null)

    /**
     * Both slots get the same shared default instance.
     */
    fun defaultAdsConfigTireTests() =
        AdsConfigTireTests(nativeAdsWithBannerFallBacks, nativeAdsWithBannerFallBacks)

    /**
     * The default entry comes first and the accented wheels entry second.
     */
    fun defaultAdsConfigUpSteps() =
        AdsConfigUpSteps(nativeAdsWithBannerFallBacks, wheelsNativeAdsWithFallBacks)
}

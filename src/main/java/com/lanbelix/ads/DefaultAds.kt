package com.lanbelix.ads

import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.AdNativeStyle
import com.lanbelix.domain.entity.AdType
import com.lanbelix.domain.entity.Advertiser
import com.lanbelix.presentation.misc.decodeBase64

object DefaultAds {

    /**
     * This banner list is shared by the native ads that declare fallbacks; the banner itself has
     * none.
     */
    private val fallBackAds: List<AdNative> = listOf(
        AdNative(
            id = decodeBase64("Y2EtYXBwLXB1Yi0zMjQyNjI0MjIwODYwMTAwLzc5NjMxNzk3OTA="),
            advertiser = Advertiser.ADMOB,
            type = AdType.BANNER,
            style = AdNativeStyle.BANNER,
            score = 0,
            fallbackAds = null,
        ),
    )

    /**
     * Lazy, so each ad is built once on first access and the same instance is returned afterwards.
     */
    val nativeAdsWithBannerFallBacks: AdNative by lazy {
        AdNative(
            id = decodeBase64("Y2EtYXBwLXB1Yi0zMjQyNjI0MjIwODYwMTAwLzM4MzYyMzI1MjY="),
            advertiser = Advertiser.ADMOB,
            type = AdType.NATIVE,
            style = AdNativeStyle.CARD_MEDIUM,
            score = 0,
            fallbackAds = fallBackAds,
        )
    }

    /**
     * Same ad id as the plain native card; only the accented style and a score of 3 differ.
     */
    val wheelsNativeAdsWithFallBacks: AdNative by lazy {
        AdNative(
            id = decodeBase64("Y2EtYXBwLXB1Yi0zMjQyNjI0MjIwODYwMTAwLzM4MzYyMzI1MjY="),
            advertiser = Advertiser.ADMOB,
            type = AdType.NATIVE,
            style = AdNativeStyle.CARD_MEDIUM_ACCENT,
            score = 3,
            fallbackAds = fallBackAds,
        )
    }

    val nativeBannerWithFallBacks: AdNative by lazy {
        AdNative(
            id = decodeBase64("Y2EtYXBwLXB1Yi0zMjQyNjI0MjIwODYwMTAwLzM4MzYyMzI1MjY="),
            advertiser = Advertiser.ADMOB,
            type = AdType.NATIVE,
            style = AdNativeStyle.BANNER,
            score = 0,
            fallbackAds = fallBackAds,
        )
    }

    /**
     * An empty fallback list, unlike the null on the banner, gives this ad no fallback banner.
     */
    val nativeAdsSearchByTireAndRim: AdNative by lazy {
        AdNative(
            id = decodeBase64("Y2EtYXBwLXB1Yi0zMjQyNjI0MjIwODYwMTAwLzM4MzYyMzI1MjY="),
            advertiser = Advertiser.ADMOB,
            type = AdType.NATIVE,
            style = AdNativeStyle.CARD_LARGE,
            score = 1,
            fallbackAds = emptyList(),
        )
    }
}

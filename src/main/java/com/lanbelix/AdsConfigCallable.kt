/*
 * Picks one ad configuration by kind when the Callable runs, reading it from the repository's
 * remote config manager and falling back to DefaultAds values when nothing usable comes back. Kind
 * 0, kind 4 and every other kind outside 0 to 4 fetch a typed data object under a fixed key, map
 * it to a domain entity, and use a default entity if the fetch or the mapping gives null. Kind 1
 * returns the manager's adsConfigCalc, or a default AdsConfigCalc. Kinds 2 and 3 read one ad field
 * from that same config. The result is typed Any?, so callers must cast it to match the kind they
 * passed.
 */
package com.lanbelix

import com.lanbelix.ads.DefaultAds
import com.lanbelix.data.config.ConfigParam
import com.lanbelix.data.config.entity.AdsConfigModelDetailsData
import com.lanbelix.data.config.entity.AdsConfigTireTestsData
import com.lanbelix.data.config.entity.AdsConfigUpStepsData
import com.lanbelix.data.config.mapper.AdsConfigModelDetailsMapper
import com.lanbelix.data.config.mapper.AdsConfigTireTestsDataMapper
import com.lanbelix.data.config.mapper.AdsConfigUpStepsDataMapper
import com.lanbelix.domain.MonetizationRepository
import com.lanbelix.domain.entity.AdsConfigCalc
import com.lanbelix.domain.entity.AdsConfigModelDetails
import com.lanbelix.domain.entity.AdsConfigTireTests
import com.lanbelix.domain.entity.AdsConfigUpSteps
import java.util.concurrent.Callable

/**
 * kind is fixed at construction, so one instance always takes the same branch on every call.
 */
class AdsConfigCallable(val repository: MonetizationRepository, val kind: Int) :
    Callable<Any?> {
    override fun call(): Any? {
        return when (kind) {
            0 -> {
                val fetch: AdsConfigModelDetailsData? =
                    repository.remoteConfigManager.fetchValue(
                        ConfigParam.ParamAdsConfigModelDetails("ad_config_model_details", null),
                        AdsConfigModelDetailsData::class.java
                    )
                // The mapper only runs on a non-null fetch; a null from either the fetch or the
                // mapper leads to the default entity below.
                val map = fetch?.let(AdsConfigModelDetailsMapper::map)
                map ?: AdsConfigModelDetails(
                    DefaultAds.wheelsNativeAdsWithFallBacks.value,
                    DefaultAds.nativeAdsWithBannerFallBacks,
                    null
                )
            }
            1 -> {
                // Unlike kinds 0 and 4 and the else branch, this reads the manager's adsConfigCalc
                // property rather than fetching by key.
                val config = repository.remoteConfigManager.adsConfigCalc

                // In the default, the third slot holds nativeBannerWithFallBacks and the other
                // four slots hold nativeAdsWithBannerFallBacks.
                config ?: AdsConfigCalc(
                    DefaultAds.nativeAdsWithBannerFallBacks,
                    DefaultAds.nativeAdsWithBannerFallBacks,
                    DefaultAds.nativeBannerWithFallBacks.value,
                    DefaultAds.nativeAdsWithBannerFallBacks,
                    DefaultAds.nativeAdsWithBannerFallBacks
                )
            }
            2 -> {
                val config = repository.remoteConfigManager.adsConfigCalc

                // The elvis covers the whole chain, so nativeAdFallBack is used both when the
                // config is null and when the config exists but its wheelParamsAd is null.
                config?.wheelParamsAd ?: repository.nativeAdFallBack.value
            }
            3 -> {
                val config = repository.remoteConfigManager.adsConfigCalc

                // The fallback follows the same rule as kind 2, here for suspensionParamsAd.
                config?.suspensionParamsAd ?: repository.nativeAdFallBack.value
            }
            4 -> {
                val fetch: AdsConfigTireTestsData? =
                    repository.remoteConfigManager.fetchValue(
                        ConfigParam.ParamAdsConfigTireTests("ad_config_tire_tests", null),
                        AdsConfigTireTestsData::class.java
                    )
                val map = fetch?.let(AdsConfigTireTestsDataMapper::map)
                map ?: AdsConfigTireTests(
                    DefaultAds.nativeAdsWithBannerFallBacks,
                    DefaultAds.nativeAdsWithBannerFallBacks
                )
            }
            else -> {
                // This branch handles kind 5 and any other value not matched above, negatives
                // included.
                val fetch: AdsConfigUpStepsData? =
                    repository.remoteConfigManager.fetchValue(
                        ConfigParam.ParamAdsConfigUpSteps("ad_config_up_steps", null),
                        AdsConfigUpStepsData::class.java
                    )
                val map = fetch?.let(AdsConfigUpStepsDataMapper::map)
                map ?: AdsConfigUpSteps(
                    DefaultAds.nativeAdsWithBannerFallBacks,
                    DefaultAds.wheelsNativeAdsWithFallBacks.value
                )
            }
        }
    }
}

/*
 * Typed keys for remote config lookups: each subclass pairs a remote key with a default and fixes
 * T, the type of value it stands for. T is declared covariant but no member uses it, so it only
 * marks the subclass. The default is held as Any?, and callers cast it themselves, as
 * RemoteConfigManager does for billing info. RemoteConfigManager.fetchValue reads only key and
 * picks the parse type from a Class argument rather than from T.
 */
package com.lanbelix.data.config

import androidx.annotation.VisibleForTesting
import com.lanbelix.data.config.entity.AdsConfigCalcData
import com.lanbelix.data.config.entity.AdsConfigInterstitialData
import com.lanbelix.data.config.entity.AdsConfigModelDetailsData
import com.lanbelix.data.config.entity.AdsConfigSearchData
import com.lanbelix.data.config.entity.AdsConfigTireTestsData
import com.lanbelix.data.config.entity.AdsConfigUpStepsData
import com.lanbelix.data.config.entity.AdsData
import com.lanbelix.data.config.entity.BillingInfoData
import com.lanbelix.data.config.entity.FeatureToggleData
import com.lanbelix.data.config.entity.LimitedOfferFeatureData
import com.lanbelix.data.config.entity.SubscriptionPriceFallback
import com.lanbelix.data.config.entity.UrlsConfigData
import com.lanbelix.data.config.entity.WhatsNewFeatureData

@VisibleForTesting
abstract class ConfigParam<out T : Any>(val key: String?, val defaultValue: Any?) {
    class ParamSubscriptionPricesFallback(key: String, defaultValue: Any?) :
        ConfigParam<List<SubscriptionPriceFallback>>(key, defaultValue)

    class ParamUrlsConfig(key: String, defaultValue: Any?) : ConfigParam<UrlsConfigData>(key, defaultValue)
    class ParamFeatureToggle(key: String, defaultValue: Any?) : ConfigParam<FeatureToggleData>(key, defaultValue)
    class ParamLimitedOfferFeature(key: String, defaultValue: Any?) :
        ConfigParam<LimitedOfferFeatureData>(key, defaultValue)

    class ParamFeatureWhatsNew(key: String, defaultValue: Any?) :
        ConfigParam<WhatsNewFeatureData>(key, defaultValue)

    class ParamAds(key: String, defaultValue: Any?) :
        ConfigParam<AdsData>(key, defaultValue)

    class ParamAdsConfigUpSteps(key: String, defaultValue: Any?) :
        ConfigParam<AdsConfigUpStepsData>(key, defaultValue)

    class ParamAdsConfigModelDetails(key: String, defaultValue: Any?) :
        ConfigParam<AdsConfigModelDetailsData>(key, defaultValue)

    class ParamAdsConfigTireTests(key: String, defaultValue: Any?) :
        ConfigParam<AdsConfigTireTestsData>(key, defaultValue)

    class ParamAdsConfigInterstitial(key: String, defaultValue: Any?) :
        ConfigParam<AdsConfigInterstitialData>(key, defaultValue)

    class ParamAdsConfigCalc(key: String, defaultValue: Any?) :
        ConfigParam<AdsConfigCalcData>(key, defaultValue)

    /**
     * Unlike the other subclasses, this is a single shared instance with neither key nor default.
     */
    object ParamFeatureAdsConfigSearch : ConfigParam<AdsConfigSearchData>(null, null)

    class ParamBillingInfo(key: String, defaultValue: Any?) : ConfigParam<BillingInfoData>(key, defaultValue) {
        companion object
    }
}

/*
 * Reads remote config values and turns them into domain entities, refreshing them in the
 * background. Each getter builds a ConfigParam and hands it to fetchValue. fetchValue first starts
 * a refetch when the last fetch is older than CONFIG_FETCH_INTERVAL_SEC and none is flagged as
 * running, then reads the currently active value: primitives directly, anything else as
 * Gson-parsed JSON. fetchValue never looks at the param's default, so each getter applies it
 * itself through an elvis, or returns null for the ad configs. fetchInProgress links the startup
 * fetch, fetchValue and the RemoteConfigActivator callback, which is handed this manager.
 */
package com.lanbelix.data.config

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.lanbelix.RemoteConfigActivator
import com.lanbelix.data.config.ConfigParam.ParamAdsConfigCalc
import com.lanbelix.data.config.ConfigParam.ParamAdsConfigModelDetails
import com.lanbelix.data.config.ConfigParam.ParamAdsConfigTireTests
import com.lanbelix.data.config.ConfigParam.ParamAdsConfigUpSteps
import com.lanbelix.data.config.ConfigParam.ParamBillingInfo
import com.lanbelix.data.config.ConfigParam.ParamFeatureToggle
import com.lanbelix.data.config.ConfigParam.ParamFeatureWhatsNew
import com.lanbelix.data.config.ConfigParam.ParamLimitedOfferFeature
import com.lanbelix.data.config.ConfigParam.ParamSubscriptionPricesFallback
import com.lanbelix.data.config.ConfigParam.ParamUrlsConfig
import com.lanbelix.data.config.entity.AdsConfigCalcData
import com.lanbelix.data.config.entity.AdsConfigModelDetailsData
import com.lanbelix.data.config.entity.AdsConfigTireTestsData
import com.lanbelix.data.config.entity.AdsConfigUpStepsData
import com.lanbelix.data.config.entity.BillingInfoData
import com.lanbelix.data.config.entity.FeatureToggleData
import com.lanbelix.data.config.entity.LimitedOfferFeatureData
import com.lanbelix.data.config.entity.SubscriptionPriceFallback
import com.lanbelix.data.config.entity.UrlsConfigData
import com.lanbelix.data.config.entity.WhatsNewFeatureData
import com.lanbelix.data.config.mapper.AdsConfigCalcDataMapper
import com.lanbelix.data.config.mapper.AdsConfigModelDetailsMapper
import com.lanbelix.data.config.mapper.AdsConfigTireTestsDataMapper
import com.lanbelix.data.config.mapper.AdsConfigUpStepsDataMapper
import com.lanbelix.data.config.mapper.BillingInfoDataMapper
import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.AdsConfigCalc
import com.lanbelix.domain.entity.AdsConfigModelDetails
import com.lanbelix.domain.entity.AdsConfigTireTests
import com.lanbelix.domain.entity.AdsConfigUpSteps
import com.lanbelix.domain.entity.BillingInfo
import com.lanbelix.domain.entity.FeatureToggle
import com.lanbelix.domain.entity.LimitedOfferFeature
import com.lanbelix.domain.entity.UrlsConfig
import com.lanbelix.domain.entity.WhatsNewFeature
import com.lanbelix.misc.GsonUtils
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.misc.decodeBase64
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Singleton

@Singleton
class RemoteConfigManager : RemoteConfigApi {

    /**
     * fetchValue sets this before starting a refetch and skips refetching while it is set; the
     * startup fetch clears it on completion.
     */
    val fetchInProgress: AtomicBoolean = AtomicBoolean(false)

    /**
     * Runs once per manager. It applies the minimum fetch interval, starts a fetch and activates
     * the result only on success. The flag is cleared whether or not the fetch succeeded, so later
     * fetchValue calls can refetch. Until activation, getters read whatever values are already
     * active.
     */
    val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance().apply {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(CONFIG_FETCH_INTERVAL_SEC)
            .build()
        setConfigSettingsAsync(configSettings)

        fetch(CONFIG_FETCH_INTERVAL_SEC).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                activate()
            }
            fetchInProgress.set(false)
        }
    }

    override fun getUrlsConfig(): UrlsConfig {
        // The same object serves as the param default and as the elvis fallback below, because
        // fetchValue returns null for a blank or unparseable value rather than the default.
        val defaultData = UrlsConfigData(
            partnership = "aHR0cHM6Ly93d3cud2hlZWwtc2l6ZS5jb20vcGFydG5lcnNoaXAv".decodeBase64()
        )
        return (fetchValue(
            param = ParamUrlsConfig(
                key = "urls",
                defaultValue = defaultData
            ),
            data = UrlsConfigData::class.java
        ) ?: defaultData).let { data ->
            UrlsConfig(partnership = data.partnership)
        }
    }


    override fun getWhatsNewFeature(): WhatsNewFeature {
        // The fallback here relies entirely on the data class's own constructor defaults.
        val defaultData = WhatsNewFeatureData()
        return (fetchValue(
            param = ParamFeatureWhatsNew(
                key = "feature_whats_new",
                defaultValue = defaultData
            ),
            data = WhatsNewFeatureData::class.java
        ) ?: defaultData).let { data ->
            WhatsNewFeature(
                maxFeaturesCount = data.maxFeaturesCount,
                maxFeaturesNewUserCount = data.maxFeaturesNewUserCount
            )
        }
    }


    override fun getLimitedOfferFeature(): LimitedOfferFeature {
        val defaultData = LimitedOfferFeatureData()
        return (fetchValue(
            param = ParamLimitedOfferFeature(
                key = "limited_offer",
                defaultValue = defaultData
            ),
            data = LimitedOfferFeatureData::class.java
        ) ?: defaultData).let { data ->
            LimitedOfferFeature(
                enabled = data.enabled,
                offerFrequencyDays = data.offerFrequencyDays
            )
        }
    }

    override fun getFeatureToggle(): FeatureToggle {
        val defaultData = FeatureToggleData()
        return (fetchValue(
            param = ParamFeatureToggle(
                key = "feature_toggle",
                defaultValue = defaultData
            ),
            data = FeatureToggleData::class.java
        ) ?: defaultData).let { data ->
            FeatureToggle(
                dbClear = data.dbClear
            )
        }
    }

    override fun getBillingInfo(): BillingInfo {
        val param = ParamBillingInfo(
            key = "billing_info",
            defaultValue = BillingInfoData(
                proSku = "c3Vic2NyaXB0aW9uX3Byb19t".decodeBase64(),
                formerSkus = "c3Vic2NyaXB0aW9uX3Bybywgc3Vic2NyaXB0aW9uX3Byb19kZWFsLCBzdWJzY3JpcHRpb25fcHJvX20sIGRlYWwy"
                    .decodeBase64().split(", ", ","),
                limit = BillingInfoData.LimitData()
            )
        )
        // If BillingInfoDataMapper.map throws on the fetched data, the error is reported and the
        // mapped default is returned instead; only a throw while mapping the default reaches the
        // caller.
        return try {
            BillingInfoDataMapper.map(
                (fetchValue(param, BillingInfoData::class.java) ?: param.defaultValue) as BillingInfoData
            )
        } catch (e: Exception) {
            Analytics.trackError(
                "config_billing_info",
                IllegalStateException("Invalid params ${fetchValue(param, BillingInfoData::class.java) ?: param.defaultValue}, use defaults"),
                null
            )
            BillingInfoDataMapper.map(param.defaultValue as BillingInfoData)
        }
    }

    override fun getSubscriptionPrices(): List<SubscriptionPriceFallback> {
        val defaultPrices = emptyList<SubscriptionPriceFallback>()
        // Parsed as a JSON array, so a lone object or malformed text gives null and therefore the
        // empty list.
        return fetchValue(
            param = ParamSubscriptionPricesFallback(
                key = "subscription_price",
                defaultValue = defaultPrices
            ),
            data = Array<SubscriptionPriceFallback>::class.java
        )?.toList() ?: defaultPrices
    }

    fun getAdsConfigCalc(): AdsConfigCalc? {
        // No default applies: the result is null when the key is blank or its JSON fails to parse,
        // and the mapper runs only on a parsed value.
        return fetchValue(
            param = ParamAdsConfigCalc(
                key = "ad_config_calc",
                defaultValue = null
            ),
            data = AdsConfigCalcData::class.java
        )?.let { data -> AdsConfigCalcDataMapper.map(data) }
    }

    fun getAdsConfigModelDetails(): AdsConfigModelDetails? {
        return fetchValue(
            param = ParamAdsConfigModelDetails(
                key = "ad_config_model_details",
                defaultValue = null
            ),
            data = AdsConfigModelDetailsData::class.java
        )?.let { data -> AdsConfigModelDetailsMapper.map(data) }
    }

    /**
     * Follows the same null-when-missing rule as getAdsConfigCalc.
     */
    fun getAdsConfigTireTests(): AdsConfigTireTests? {
        return fetchValue(
            param = ParamAdsConfigTireTests(
                key = "ad_config_tire_tests",
                defaultValue = null
            ),
            data = AdsConfigTireTestsData::class.java
        )?.let { data -> AdsConfigTireTestsDataMapper.map(data) }
    }

    fun getAdsConfigUpSteps(): AdsConfigUpSteps? {
        return fetchValue(
            param = ParamAdsConfigUpSteps(
                key = "ad_config_up_steps",
                defaultValue = null
            ),
            data = AdsConfigUpStepsData::class.java
        )?.let { data -> AdsConfigUpStepsDataMapper.map(data) }
    }

    /**
     * The calc screen's wheel-params slot; null when the calc config or the slot is unset.
     */
    fun getWheelParamsNativeAd(): AdNative? = getAdsConfigCalc()?.wheelParamsAd

    /**
     * Fetches and maps the whole calc config again on each call, and is null in the same cases as
     * the wheel-params slot.
     */
    fun getSuspensionParamsNativeAd(): AdNative? = getAdsConfigCalc()?.suspensionParamsAd

    /**
     * Fire-and-forget: the read and the tracking run on the io scheduler, the subscription is not
     * kept, and any exception goes to trackError instead of the caller.
     */
    fun logConfigInAnalyticsAsync() {
        Completable
            .fromCallable {
                Analytics.track(
                    "config_ad_config_calc",
                    mapOf("value" to getAdsConfigCalc().toString())
                )
            }
            .subscribeOn(Schedulers.io())
            .subscribe(
                { },
                {
                    Analytics.trackError("log_config_error", it, null)
                }
            )
    }

    /**
     * Returns the active value for param.key converted to data, or null for blank strings or JSON
     * that fails to parse. It may also start a background refetch, whose result only later calls
     * will see.
     */
    fun <T> fetchValue(param: ConfigParam<*>, data: Class<T>): T? {

        // refetch when the last fetch is older than the fetch interval and no fetch is running
        if ((System.currentTimeMillis() - remoteConfig.info.fetchTimeMillis) > TimeUnit.SECONDS.toMillis(CONFIG_FETCH_INTERVAL_SEC) &&
            !fetchInProgress.get()
        ) {
            // Example: if the last fetch was 1,300,000 ms ago, that exceeds 1,200,000 ms (1200 s),
            // so a fetch starts. The flag is set first so that calls made while it runs skip this
            // block.
            fetchInProgress.set(true)
            remoteConfig.fetch(CONFIG_FETCH_INTERVAL_SEC).addOnCompleteListener(
                RemoteConfigActivator(remoteConfig, false, this)
            )
        }

        val key = param.key

        @Suppress("UNCHECKED_CAST")
        return when (data) {
            // Blank strings become null so that callers fall back to their defaults.
            String::class.java -> remoteConfig.getString(key).takeIf { it.isNotBlank() } as T
            Boolean::class.java -> remoteConfig.getBoolean(key) as T
            Long::class.java -> remoteConfig.getLong(key) as T
            // The value is read as a Long and narrowed, so anything outside the Int range wraps;
            // for example, 4,294,967,297 becomes 1.
            Int::class.java -> remoteConfig.getLong(key).toInt() as T
            Double::class.java -> remoteConfig.getDouble(key) as T
            Float::class.java -> remoteConfig.getDouble(key).toFloat() as T
            else -> remoteConfig.getString(key)
                .takeIf { it.isNotBlank() }
                ?.let { configString ->
                    try {
                        // Any parse failure, including JSON whose shape does not fit data, is
                        // swallowed and returned as null.
                        GsonUtils.getGson().fromJson(configString, data)
                    } catch (e: Exception) {
                        null
                    }
                }
        }
    }

    companion object {
        /**
         * 20 minutes. It serves as the minimum fetch interval in the settings, as the fetch
         * argument and as the staleness threshold in fetchValue.
         */
        private const val CONFIG_FETCH_INTERVAL_SEC = 1200L
    }
}

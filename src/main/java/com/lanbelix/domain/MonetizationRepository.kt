package com.lanbelix.domain

import com.lanbelix.ads.DefaultAds
import com.lanbelix.ads.nativead.loading.AdsLoader
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.ads.nativead.loading.EmptyResult
import com.lanbelix.ads.nativead.loading.NoAdForProResult
import com.lanbelix.data.config.ConfigParam
import com.lanbelix.data.config.RemoteConfigManager
import com.lanbelix.data.config.entity.AdsConfigInterstitialData
import com.lanbelix.data.config.entity.AdsData
import com.lanbelix.data.config.mapper.AdsDataMapper
import com.lanbelix.domain.entity.Ad
import com.lanbelix.domain.entity.AdInterstitial
import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.AdNativeStyle
import com.lanbelix.domain.entity.AdType
import com.lanbelix.domain.entity.AdsConfigCalc
import com.lanbelix.domain.entity.AdsConfigInterstitial
import com.lanbelix.domain.entity.AdsConfigModelDetails
import com.lanbelix.domain.entity.AdsConfigTireTests
import com.lanbelix.domain.entity.Advertiser
import com.lanbelix.domain.exception.NoAdsForPremiumException
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.misc.decodeBase64
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MonetizationRepository : BaseRepository(), IMonetizationRepository {

    @Inject
    lateinit var remoteConfigManager: RemoteConfigManager

    @Inject
    lateinit var appState: AppState

    @Inject
    lateinit var adsLoader: AdsLoader

    /**
     * Lazy, so the id is decoded once, on first use; the show list targets two screens, both
     * triggered on screen launch.
     */
    val interstitialDefault: Lazy<AdInterstitial> = lazy {
        AdInterstitial(
            id = "Y2EtYXBwLXB1Yi0zMjQyNjI0MjIwODYwMTAwLzU0MTk1Nzc4MjE=".decodeBase64(),
            shows = listOf(
                AdInterstitial.Show(
                    ZERO + 1,
                    AdInterstitial.ScreenName.MODEL_DETAILS,
                    AdInterstitial.Trigger.SCREEN_LAUNCH
                ),
                AdInterstitial.Show(
                    ZERO + 1,
                    AdInterstitial.ScreenName.TIRES_VOTE_ARTICLES,
                    AdInterstitial.Trigger.SCREEN_LAUNCH
                )
            ),
            advertiser = Advertiser.ADMOB
        )
    }

    private val nativeAdFallBack by lazy {
        AdNative(
            "Y2EtYXBwLXB1Yi0zMjQyNjI0MjIwODYwMTAwLzM4MzYyMzI1MjY=".decodeBase64(), Advertiser.ADMOB,
            AdType.NATIVE, AdNativeStyle.TIL, 0, null
        )
    }

    /**
     * Read on every call, so a change in premium state applies to the next request without
     * rebuilding this singleton.
     */
    val isPremium: Boolean
        get() = appState.isPro

    override fun loadSuspensionParamsNativeAd(): Single<BaseAdResult<*>> {
        return if (isPremium) {
            Single.just(EmptyResult.EMPTY)
        } else {
            // The config read runs inside fromCallable, so it happens on subscription, not when
            // this method is called; a missing value falls back to nativeAdFallBack.
            Single.fromCallable { remoteConfigManager.getSuspensionParamsNativeAd() ?: nativeAdFallBack }
                .flatMap { adsLoader.loadAd(it) }
        }
    }

    /**
     * Premium users get an empty list; otherwise the remote "feature_adm" native articles are
     * used, and two CARD_MEDIUM defaults (positions 1 and 5) apply if the value or its list is
     * missing.
     */
    override fun getAdProviders(): List<AdNative> {
        if (isPremium) return emptyList<AdNative>()
        return remoteConfigManager.fetchValue(
            ConfigParam.ParamAds("feature_adm", null),
            AdsData::class.java
        )?.let { AdsDataMapper.map(it) }
            ?.nativeArticlesList
            ?: listOf(
                AdNative(
                    "Y2EtYXBwLXB1Yi0zMjQyNjI0MjIwODYwMTAwLzM4MzYyMzI1MjY=".decodeBase64(),
                    Advertiser.ADMOB,
                    AdType.NATIVE,
                    AdNativeStyle.CARD_MEDIUM,
                    1,
                    emptyList()
                ),
                AdNative(
                    "Y2EtYXBwLXB1Yi0zMjQyNjI0MjIwODYwMTAwLzM4MzYyMzI1MjY=".decodeBase64(),
                    Advertiser.ADMOB,
                    AdType.NATIVE,
                    AdNativeStyle.CARD_MEDIUM,
                    5,
                    emptyList()
                )
            )
    }

    /**
     * Premium users get an error rather than an empty result, unlike the native-ad loaders, which
     * emit EmptyResult or NoAdForProResult; subscribers must handle both shapes.
     */
    override fun loadAds(): Single<AdsConfigTireTests> {
        return if (isPremium) {
            Single.error(
                NoAdsForPremiumException()
            )
        } else {
            Single.fromCallable { remoteConfigManager.getAdsConfigTireTests() ?: DefaultAds.defaultAdsConfigTireTests() }
        }
    }

    override fun getCurrentAd(): Ad {
        // Premium users are not expected to reach this; the call is only tracked as an error and
        // an ad is still returned.
        if (isPremium) Analytics.trackError(
            "wtf_lim_rich_int_pro",
            IllegalStateException(),
            null
        )
        // Falls back to a built-in interstitial id when the "ad_config_int" value cannot be
        // fetched or parsed; only the fetched ad's id is carried over.
        return (remoteConfigManager.fetchValue(
            ConfigParam.ParamAdsConfigInterstitial("ad_config_int", null),
            AdsConfigInterstitialData::class.java
        )?.let { AdsConfigInterstitial(Ad(it.limitRewarded.id)) }
            ?: AdsConfigInterstitial(
                Ad("Y2EtYXBwLXB1Yi0zMjQyNjI0MjIwODYwMTAwLzkxODQ3NjIxMjk=".decodeBase64())
            )).limitRewarded
    }

    override fun getUpStepsNativeAd(): Single<BaseAdResult<*>> {
        return if (isPremium) {
            Single.just(NoAdForProResult.NO_AD_FOR_PRO)
        } else {
            // Two fallback levels: the default up-steps config when the remote one is absent, then
            // nativeAdFallBack when that config has no upStepsAd.
            Single.fromCallable { remoteConfigManager.getAdsConfigUpSteps() ?: DefaultAds.defaultAdsConfigUpSteps() }
                .map { it.upStepsAd ?: nativeAdFallBack }
                .flatMap { adsLoader.loadAd(it) }
        }
    }

    /**
     * Errors for premium users.
     */
    override fun getModelDetailsAdsConfig(): Single<AdsConfigModelDetails> {
        return if (isPremium) {
            Single.error(
                NoAdsForPremiumException()
            )
        } else {
            Single.fromCallable { remoteConfigManager.getAdsConfigModelDetails() ?: DefaultAds.defaultAdsConfigModelDetails() }
        }
    }

    override fun loadWheelParamsNativeAd(): Single<BaseAdResult<*>> {
        return if (isPremium) {
            Single.just(EmptyResult.EMPTY)
        } else {
            Single.fromCallable { remoteConfigManager.getWheelParamsNativeAd() ?: nativeAdFallBack }
                .flatMap { adsLoader.loadAd(it) }
        }
    }


    override fun getPlusMinusSizingNativeAd(): Single<BaseAdResult<*>> {
        return if (isPremium) {
            Single.just(NoAdForProResult.NO_AD_FOR_PRO)
        } else {
            // Reads the same up-steps config as getUpStepsNativeAd but takes its plusMinusSizing
            // entry.
            Single.fromCallable { remoteConfigManager.getAdsConfigUpSteps() ?: DefaultAds.defaultAdsConfigUpSteps() }
                .map { it.plusMinusSizing ?: nativeAdFallBack }
                .flatMap { adsLoader.loadAd(it) }
        }
    }

    override fun getAdSettings(): Single<AdsConfigCalc> {
        return if (isPremium) {
            Single.error(
                NoAdsForPremiumException()
            )
        } else {
            Single.fromCallable { remoteConfigManager.getAdsConfigCalc() ?: DefaultAds.defaultAdsConfigCalc() }
        }
    }

    companion object {
        const val ZERO = 0
    }
}

package com.lanbelix.domain

import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.domain.entity.Ad
import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.AdsConfigCalc
import com.lanbelix.domain.entity.AdsConfigModelDetails
import com.lanbelix.domain.entity.AdsConfigTireTests
import io.reactivex.Single

/**
 * Repository for managing monetization-related data and operations
 */
interface IMonetizationRepository {

    /**
     * Native ad of the suspension params screen
     */
    fun loadSuspensionParamsNativeAd(): Single<BaseAdResult<*>>

    /**
     * Native ads placed in the articles list
     */
    fun getAdProviders(): List<AdNative>

    /**
     * Ads config of the tire tests screens
     */
    fun loadAds(): Single<AdsConfigTireTests>

    /**
     * Get current ad to show to user
     */
    fun getCurrentAd(): Ad

    /**
     * Native ad of the up-steps screen
     */
    fun getUpStepsNativeAd(): Single<BaseAdResult<*>>

    /**
     * Ads config of the model details screens
     */
    fun getModelDetailsAdsConfig(): Single<AdsConfigModelDetails>

    /**
     * Native ad of the wheel params screen
     */
    fun loadWheelParamsNativeAd(): Single<BaseAdResult<*>>

    /**
     * Native ad of the plus/minus sizing list
     */
    fun getPlusMinusSizingNativeAd(): Single<BaseAdResult<*>>

    /**
     * Ads config of the calculator
     */
    fun getAdSettings(): Single<AdsConfigCalc>
}

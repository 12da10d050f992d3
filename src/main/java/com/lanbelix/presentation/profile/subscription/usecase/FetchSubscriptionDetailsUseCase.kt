/*
 * Builds a monthly subscription price stream from two sources, the billing library's product
 * details and a per-country fallback price list from remote config. Both sources are merged on the
 * IO scheduler, so the fallback can be shown while billing is still pending. Neither source can
 * fail the stream: billing failures become an empty result, and fallback failures become a fixed
 * default.
 */
package com.lanbelix.presentation.profile.subscription.usecase

import com.lanbelix.BuildConfig
import com.lanbelix.data.billing.BillingHelper
import com.lanbelix.data.billing.SkuDetailsDataMapper
import com.lanbelix.data.billing.SkuType
import com.lanbelix.data.config.RemoteConfigApi
import com.lanbelix.data.config.entity.SubscriptionPriceFallback
import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.SubscriptionDetails
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Seconds the billing lookup may take before it is dropped.
 */
private const val TIMEOUT = 8L

@Singleton
class FetchSubscriptionDetailsUseCase @Inject constructor(
    private val settingsRepository: ISettingsRepository,
    private val remoteConfig: RemoteConfigApi,
    private val billingHelper: BillingHelper
) {

    /**
     * Emits the remote config fallback price and the billing result; the stream ends once the
     * billing source completes. Billing errors or timeouts leave only the fallback price.
     */
    fun fetchSubscriptionDetails(): Flowable<SubscriptionDetails> {
        // Swallowing errors here lets the merged stream keep the fallback value.
        val primarySource = fetchPrimarySource()
            .toFlowable()
            .timeout(TIMEOUT, TimeUnit.SECONDS)
            .onErrorResumeNext(Flowable.empty())

        // Its own onErrorReturn means this source always emits exactly one item.
        val fallbackSource = fetchFallbackSource()
            .toFlowable()
            .subscribeOn(Schedulers.io())

        return Flowable.merge(
            fallbackSource,
            primarySource
        )
            .takeUntil(primarySource)
            .subscribeOn(Schedulers.io())
    }

    private fun fetchPrimarySource(): Single<SubscriptionDetails> {
        // fromCallable defers the product id lookup until subscription.
        return Single.fromCallable { BuildConfig.SKU_MONTHLY_SUBSCRIPTION }
            .flatMap { billingHelper.getSkuDetails(it, SkuType.SUBSCRIPTION) }
            .map { SkuDetailsDataMapper().map(it) }
    }

    private fun fetchFallbackSource(): Single<SubscriptionDetails> {
        // Any exception while reading the config, or later while matching the user's country,
        // becomes the default details.
        return Single.fromCallable { remoteConfig.getSubscriptionPrices() }
            .flatMap { findFallbackForUserCountry(it) }
            .onErrorReturn { defaultSubscriptionDetails }
    }

    private fun findFallbackForUserCountry(
        fallbacks: List<SubscriptionPriceFallback>
    ): Single<SubscriptionDetails> {
        return settingsRepository.getUserCountry()
            .flatMap { userCountry ->
                val details = fallbacks.find {
                    it.countryCode == userCountry
                }?.let { SubscriptionPriceFallbackDataMapper().map(it) }
                    ?: defaultSubscriptionDetails
                Single.just(details)
            }
    }

    /**
     * Built once on first use and reused for every failure or unmatched country.
     */
    private val defaultSubscriptionDetails by lazy {
        SubscriptionDetails(title = "", sku = "", priceWithCurrency = "USD 8.33", period = "month")
    }
}

/*
 * Loads AdMob native and banner ads as RxJava streams and walks each ad's fallback list in order
 * until one succeeds. Native loading keeps only the native ads from supported advertisers. It
 * tries them one at a time, drops failures, and returns the first success tagged with the
 * originally requested ad. If none succeed, it returns an error result. Banner loading works the
 * same way through a Completable that fails only when every candidate failed. Pro users never
 * trigger a request.
 */
package com.lanbelix.ads.nativead.loading

import android.content.Context
import android.view.ViewGroup
import com.lanbelix.ads.AdAnalyticsLoggingHelper
import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.AdType
import com.lanbelix.domain.entity.Advertiser
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.AppState
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.NativeAd
import com.lanbelix.ads.nativead.base.NativeAdNotLoadedException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class AdsLoader(val context: Context, private val state: AppState) {
    /**
     * Only these advertisers are attempted; any other advertiser's entries are sorted out before
     * loading.
     */
    private val nativeAdvertisers = listOf(Advertiser.ADMOB)
    private val bannerAdvertisers = listOf(Advertiser.ADMOB)

    /**
     * Each requested ad is loaded concurrently on the io scheduler, so results are emitted in
     * completion order, not list order.
     */
    fun loadNativeAdsWithFallbacks(ads: List<AdNative>): Observable<BaseAdResult<*>> =
        if (state.isPro.not()) {
            Observable.fromIterable(ads)
                .flatMapSingle { loadAdWithRetries(it).subscribeOn(Schedulers.io()) }
        } else {
            // no ads for premium users
            Analytics.trackError("load_with_retries", IllegalStateException("Shouldn't be loaded"), null)
            Observable.just(NoAdForProResult.NO_AD_FOR_PRO)
        }

    /**
     * Subscribes on the main thread, so each AdView is created and loaded there.
     */
    fun loadBannerWithFallBacks(container: ViewGroup, banner: AdNative): Completable {
        return Single.fromCallable { banner.getAndAddToExposeLoadAds(bannerAdvertisers) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .flattenAsObservable { it }
            .concatMapSingle { ad ->
                when (ad.advertiser) {
                    // retry(1) resubscribes and builds a fresh AdView, giving two attempts per
                    // candidate. A final failure becomes false, so the next candidate is tried
                    // instead of ending the stream.
                    Advertiser.ADMOB -> loadAdMobBannerAd(container, ad.id)
                        .doOnSuccess { Timber.d("success loaded ad type=${ad.type} ${ad.id}") }
                        .doOnError { Timber.e(it, "failed to load ad type=${ad.type} ${ad.id}") }
                        .retry(1)
                        .onErrorReturnItem(false)
                }
            }
            .filter { it }
            .firstOrError()
            .doOnError {
                // Reached when no candidate emitted true and firstOrError signals
                // NoSuchElementException. The error is logged and still propagates through the
                // returned Completable.
                Analytics.trackError(
                    "load_normal_banners_with_retries", NativeAdNotLoadedException(
                        "Failed to load any native fallback"
                    ), mapOf("id" to banner.id, "advertiser" to banner.advertiser.type, "analyticsTitle" to "calc_banner")
                )
            }.ignoreElement()
    }

    fun loadAd(ad: AdNative): Single<BaseAdResult<*>> {
        return loadAdWithRetries(ad)
    }

    /**
     * Never errors. Failures come back as an AdErrorResult, and Pro users get the NO_AD_FOR_PRO
     * marker.
     */
    fun loadAdWithRetries(originalAd: AdNative): Single<BaseAdResult<*>> {
        if (state.isPro) {
            Analytics.trackError("load_with_retries", IllegalStateException("Shouldn't be loaded"), null)
            return Single.just(NoAdForProResult.NO_AD_FOR_PRO)
        }

        // The original ad always comes first, followed by its fallbacks. groupBy keeps list order
        // within each group. Example: a native ADMOB original with fallbacks [banner ADMOB, native
        // ADMOB] gives true = [original, second fallback] and false = [banner].
        val sortedAds = mutableListOf(originalAd).apply {
            originalAd.fallBacks?.let { addAll(it) }
        }.groupBy {
            it.type == AdType.NATIVE && nativeAdvertisers.contains(it.advertiser)
        }

        // concatMapSingle loads one ad at a time, and firstOrError cancels the rest after the
        // first success. Later fallbacks are therefore only requested when earlier ones failed.
        return Single.fromCallable { sortedAds[true].orEmpty() }
            .flattenAsObservable { it }
            .concatMapSingle { ad ->
                when (ad.advertiser) {
                    Advertiser.ADMOB -> loadSingleAdMobAd(ad)
                        .doOnSuccess { Timber.d("success loaded ad type=${ad.type} ${ad.id}") }
                        .doOnError { Timber.e(it, "failed to load ad type=${ad.type} ${ad.id}") }
                        .onErrorReturnItem(EmptyResult.EMPTY)
                }
            }
            //Filter out failed to load ads
            .filter { it != EmptyResult.EMPTY }
            .map {
                // When a fallback filled the slot, displayedAd records the requested ad, which the
                // result otherwise would not reference.
                if (it.ad != originalAd) {
                    it.displayedAd = originalAd
                }
                it
            }
            .firstOrError()
            .doOnError {
                // If a group is empty, its count is reported as the string "null" because of the
                // safe call.
                Analytics.trackError(
                    "load_native_ad_with_retries", NativeAdNotLoadedException(
                        "Failed to load any native fallback"
                    ), mapOf("id" to originalAd.id, "advertiser" to originalAd.advertiser.type, "supported_fallbacks_count" to sortedAds[true]?.size.toString(), "unsupported_fallbacks_count" to sortedAds[false]?.size.toString())
                )
            }
            .onErrorReturn { AdErrorResult(originalAd, it, sortedAds[false]) }
    }

    /**
     * Each subscription starts a new AdLoader request. retry(1) makes two attempts in total before
     * the error reaches loadAdWithRetries.
     */
    private fun loadSingleAdMobAd(ad: AdNative): Single<BaseAdResult<*>> {
        val loggingHelper = AdAnalyticsLoggingHelper("native", ad.id, Advertiser.ADMOB.type)
        // Success comes from the native ad callback and failure from AdMobSingleListener, so
        // either one completes the Single.
        return Single.create<NativeAd> { emitter ->
            AdLoader.Builder(context, ad.id)
                .forNativeAd { emitter.onSuccess(it) }
                .withAdListener(AdMobSingleListener(loggingHelper, emitter))
                .build()
                .loadAd(AdRequest.Builder().build())
        }
            .retry(1)
            .map { AdMobResult(ad, it) }
    }

    private fun loadAdMobBannerAd(container: ViewGroup, adId: String): Single<Boolean> =
        Single.create<Boolean> { emitter ->
            val loggingHelper = AdAnalyticsLoggingHelper("banner", adId, Advertiser.ADMOB.type)
            // Each subscription, including a retry, creates its own AdView. The listener later
            // either places it in the container or destroys it.
            val adView = AdView(container.context)
            adView.adUnitId = adId
            adView.setAdSize(AdSize.BANNER)
            val listener = AdMobBannerListener(loggingHelper, emitter, container, adView, adId)
            adView.adListener = listener
            adView.loadAd(AdRequest.Builder().build())
        }

    companion object
}

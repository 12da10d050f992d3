/*
 * Turns one of three Google Mobile Ads load requests into the body of an RxJava Single: the three
 * untyped constructor values are cast by kind and fed to the matching ad API. Subscribing starts
 * the load, and nothing here calls the emitter directly; outcomes reach it only through the
 * listener and callback objects it is handed. The secondary constructor fixes kind 1 with a
 * "calc_banner" analytics title, so its values are read as title, ad unit id and container. The
 * casts are unchecked, so values in the wrong slots for a kind fail with ClassCastException when
 * subscribe runs.
 */
package com.lanbelix

import android.app.Activity
import android.content.res.Resources
import android.view.ViewGroup

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.lanbelix.ads.AdAnalyticsLoggingHelper
import com.lanbelix.ads.nativead.loading.AdsLoader
import com.lanbelix.ads.nativead.loading.AdMobBannerListener
import com.lanbelix.ads.nativead.loading.AdMobSingleListener
import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.Advertiser
import com.lanbelix.presentation.profile.limitreached.LimitReachedPresenter
import com.lanbelix.presentation.profile.limitreached.RewardedAdCallback

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

// `kind` selects which wrapped callback each interface method performs with the captured values.
@Suppress("UNCHECKED_CAST")
class CallbackDispatcher2<T>(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : SingleOnSubscribe<T> {

    constructor(container: ViewGroup, adId: String) :
        this("calc_banner", adId, container, 1)

    /**
     * Kind 0 loads a native ad, 1 an adaptive banner; any other kind loads a rewarded
     * interstitial. Each path passes the emitter to a listener that ends the Single.
     */
    override fun subscribe(emitter: SingleEmitter<T>) {
        when (kind) {
            0 -> {
                val loader = first as AdsLoader
                val adNative = second as AdNative
                val logger = third as AdAnalyticsLoggingHelper
                // The native ad callback and the ad listener added below both receive this same
                // emitter, and the builder, like the options, uses the loader's context.
                val builder = AdLoader.Builder(loader.context, adNative.id)
                    .forNativeAd(SingleEmitterCallback(emitter as SingleEmitter<Any>))
                val videoOptions = VideoOptions.Builder().setStartMuted(true).build()
                val adOptionsBuilder = NativeAdOptions.Builder().setMediaAspectRatio(2)
                    .setVideoOptions(videoOptions)
                val context = loader.context
                // The placement is chosen by the is_right_to_left resource, so the AdChoices
                // corner follows the layout direction: 0 for right-to-left, 1 otherwise.
                val adOptions = adOptionsBuilder.setAdChoicesPlacement(
                    if (!context.resources.getBoolean(R.bool.is_right_to_left)) 1 else 0
                ).build()
                // The options must be set on the builder before build(); loadAd then starts the
                // request with an empty Ad Manager request.
                builder.withNativeAdOptions(adOptions)
                    .withAdListener(AdMobSingleListener(logger, emitter)).build()
                    .loadAd(AdManagerAdRequest.Builder().build())
            }

            1 -> {
                val analyticsTitle = first as String
                val adId = second as String
                val container = third as ViewGroup
                val logger = AdAnalyticsLoggingHelper(analyticsTitle, adId, Advertiser.ADMOB.type)
                // The width comes from the whole screen via Resources.getSystem(), not from the
                // container: 1080 px at density 2.625 gives 411.43, truncated to 411 dp.
                val displaymetrics = Resources.getSystem().displayMetrics
                val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                    container.context,
                    (displaymetrics.widthPixels / displaymetrics.density).toInt()
                )
                val adView = AdView(container.context)
                // The view joins the container before loading, so it is in the layout whatever the
                // outcome; the banner listener is given both the container and the view.
                container.addView(adView)
                adView.setAdUnitId(adId)
                adView.setAdSize(adSize)
                adView.setAdListener(AdMobBannerListener(logger, emitter as SingleEmitter<Boolean>, container, adView, adId))
                adView.loadAd(AdRequest.Builder().build())
            }

            else -> {
                val activity = first as Activity
                val adId = second as String
                val callback = third as LimitReachedPresenter
                // The loaded ad or the failure goes to RewardedAdCallback, which also holds the ad
                // id and the presenter.
                RewardedInterstitialAd.load(
                    activity,
                    adId,
                    AdRequest.Builder().build(),
                    RewardedAdCallback(adId, emitter as SingleEmitter<RewardedInterstitialAd>, callback)
                )
            }
        }
    }
}

/*
 * Bridges a banner AdView's load callbacks into an RxJava Single. If the subscriber is still
 * attached, the view replaces the container's contents and is made visible. The Single then
 * succeeds with true, or fails with a NativeAdNotLoadedException carrying the ad unit id, error
 * code and message. If the subscriber has already gone, the view is destroyed instead.
 */
package com.lanbelix.ads.nativead.loading

import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.lanbelix.ads.AdAnalyticsLoggingHelper
import com.lanbelix.ads.interstitial.AdMobAnalyticsListener
import com.lanbelix.ads.nativead.base.NativeAdNotLoadedException
import io.reactivex.SingleEmitter

internal class AdMobBannerListener(
    loggingHelper: AdAnalyticsLoggingHelper,
    private val emitter: SingleEmitter<Boolean>,
    private val container: ViewGroup,
    private val adView: AdView,
    private val adId: String,

    ) : AdMobAnalyticsListener(loggingHelper) {
    override fun onAdFailedToLoad(p0: LoadAdError) {
        super.onAdFailedToLoad(p0)
        // Callbacks can arrive after the caller has unsubscribed, so this check keeps them from
        // touching the container or emitting into a finished Single.
        if (!emitter.isDisposed) {
            container.removeAllViews()
            container.addView(adView)
            container.visibility = View.VISIBLE

            emitter.onError(
                NativeAdNotLoadedException(
                    "Banner load failed." +
                            " id=$adId" +
                            " code=${p0.code}, message=${p0.message}"
                )
            )
        } else {
            adView.destroy()
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        if (!emitter.isDisposed) {
            container.removeAllViews()
            container.addView(adView)
            container.visibility = View.VISIBLE
            emitter.onSuccess(true)
        } else {
            adView.destroy()
        }
    }
}

/*
 * Turns a rewarded interstitial ad load into a signal on an RxJava SingleEmitter. A failed load
 * becomes an IOException carrying the load error's message. A loaded ad first gets show, dismiss
 * and paid listeners and is then emitted. Every outcome is tracked through Analytics with the ad
 * unit id, and each emitter call first checks that the subscriber has not disposed.
 */
package com.lanbelix.presentation.profile.limitreached

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback
import com.lanbelix.CampaignPaidListener
import com.lanbelix.misc.analytics.Analytics
import io.reactivex.SingleEmitter
import java.io.IOException

/**
 * One instance serves one load request: adId tags every analytics event and the paid listener, and
 * the emitter receives a single result.
 */
class RewardedAdCallback(
        val adId: String,
        val emitter: SingleEmitter<RewardedInterstitialAd>,
        val presenter: LimitReachedPresenter
) : RewardedInterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        // The message and code are logged before the disposal check, so failures are recorded even
        // when nobody is listening any more.
        Analytics.track( "ad_rev_interstitial_failed", mapOf("message" to loadAdError.message, "code" to loadAdError.code, "id" to adId))
        // Skips the callback if the subscriber has already disposed, such as after the screen
        // closes.
        if (!emitter.isDisposed) {
            // Only the message text travels with the error; the numeric code reaches analytics
            // alone.
            emitter.onError(IOException(loadAdError.message))
        }
    }

    override fun onAdLoaded(ad: RewardedInterstitialAd) {
        Analytics.track("ad_rev_interstitial_loaded", mapOf("id" to adId))
        // The content callback must be set before the ad is emitted, so that show events reach
        // analytics.
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Show failures go to Analytics.trackError and not to the emitter, which has
                // already received the ad by the time it can be shown.
                Analytics.trackError("ad_failed_to_show_rev_interstitial", Exception(adError.message), mapOf("id" to adId))
            }

            override fun onAdShowedFullScreenContent() {
                Analytics.track("ad_show_rev_interstitial", mapOf("id" to adId))
            }

            override fun onAdDismissedFullScreenContent() {
                // This event is tracked without the ad unit id, unlike the other events in this
                // class.
                Analytics.track("ad_rev_interstitial_dismiss")
            }
        }
        // Paid events are reported against the same ad unit id as the load analytics.
        ad.onPaidEventListener = CampaignPaidListener(adId)
        // The ad is only handed on while someone still subscribes; a late load is dropped unused.
        if (!emitter.isDisposed) {
            emitter.onSuccess(ad)
        }
    }
}

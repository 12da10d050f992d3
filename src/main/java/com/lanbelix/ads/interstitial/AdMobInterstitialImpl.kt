/*
 * Loads and shows one AdMob interstitial at a time for the given ad unit, holding it in
 * interstitialAd. loadAd requests an ad; on success it attaches full-screen callbacks and stores
 * the ad, and on failure it clears the field. showInterstitial shows whatever is stored. Once the
 * ad is on screen, the field is cleared and the next load starts, so loadAd must be called once to
 * begin this cycle. Load, show, dismiss and show-failure events go to analytics along the way.
 */
package com.lanbelix.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.lanbelix.ads.AdAnalyticsLoggingHelper
import com.lanbelix.domain.entity.Advertiser
import com.lanbelix.misc.analytics.Analytics

internal class AdMobInterstitialImpl(private val context: Context, private val adUnitId: String) : IInterstitial {

    var interstitialAd: InterstitialAd? = null

    /**
     * Built on first use, so each instance gets one helper tagged interstitial and ADMOB.
     */
    private val logger by lazy { AdAnalyticsLoggingHelper("interstitial", adUnitId, Advertiser.ADMOB.type) }

    fun loadAd() {
        Analytics.track("int_adm_init")
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // A failed load logs the response info text where present, not the numeric code.
                logger.logLoadFailure(loadAdError.message, loadAdError.responseInfo?.toString())
                interstitialAd = null
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                logger.logLoaded()
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        Analytics.track("ad_interstitial_dismiss")
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Analytics.trackError("ad_failed_to_show_fullscreen", Exception(adError.message), null)
                        interstitialAd = null
                    }

                    override fun onAdShowedFullScreenContent() {
                        logger.logInterstitialShown()
                        // Cleared before reloading, so a second show cannot replay the ad already
                        // shown.
                        interstitialAd = null

                        // reload ad for next time!
                        loadAd()
                    }
                }
                ad.onPaidEventListener = OnPaidEventListener {
                }
                // Stored only after its callbacks are set, so every shown ad reports back.
                interstitialAd = ad
            }
        })
    }

    /** Shows the held ad over the activity this was built with; with none loaded, nothing shows. */
    fun showInterstitial() {
        interstitialAd?.show(context as Activity)
    }
}

/*
 * Turns AdMob ad lifecycle callbacks into calls on the injected AdAnalyticsLoggingHelper, one
 * logging method per event; subclasses may override only the two load callbacks.
 */
package com.lanbelix.ads.interstitial

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.lanbelix.ads.AdAnalyticsLoggingHelper

open class AdMobAnalyticsListener(private val logger: AdAnalyticsLoggingHelper) : AdListener() {

    override fun onAdLoaded() {
        logger.logLoaded()
    }

    override fun onAdFailedToLoad(errorCode: LoadAdError) {
        super.onAdFailedToLoad(errorCode)
        // The numeric error code is passed as text, next to the message.
        logger.logLoadFailure(errorCode.message, errorCode.code.toString())
    }

    final override fun onAdOpened() {
        logger.logOpened()
    }

    final override fun onAdClicked() {
        logger.logClicked()
    }

    final override fun onAdClosed() {
        logger.logClosed()
    }
}

package com.lanbelix.ads

import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.AppState

object AdUtils {
    /**
     * Shows an interstitial ad through the current activity of [state]; [source] is logged with it.
     * Nothing is shown for premium users.
     * If the activity is not an [InterstitialAdHandler], nothing is shown, no error is thrown
     * and only an analytics error is logged.
     */
    fun showInterstitialIfAvailable(state: AppState, source: String) {
        // The premium check comes before the activity lookup, so premium users produce no
        // analytics events here at all.
        if (state.isPro) return // No ads for premium users
        (state.getAppContext() as? InterstitialAdHandler)?.let { handler ->
            Analytics.track("show_interstitial", mapOf("source" to source))
            handler.showInterstitial()
        } ?: Analytics.trackError("interstitial_cast", ClassCastException(), null)
    }
}

/*
 * Implemented by a component that can show an interstitial ad when asked.
 */
package com.lanbelix.ads

interface InterstitialAdHandler {
    fun showInterstitial()
}

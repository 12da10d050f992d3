/*
 * Sends ad lifecycle events to Analytics. Each event carries the screen tag, ad id and advertiser
 * fixed at construction, and load failures also carry the message and code.
 */
package com.lanbelix.ads

import com.lanbelix.misc.analytics.Analytics

class AdAnalyticsLoggingHelper(
    val tag: String,
    val id: String,
    val advertiser: String,
) {
    /**
     * A null code is sent as an empty string, so every map value is non-null.
     */
    fun logLoadFailure(errorMessage: String, code: String?) {
        Analytics.track(
            "ad_failed_to_load", mapOf(
                "screen" to tag,
                "id" to id,
                "message" to errorMessage,
                "code" to (code ?: ""),
                "advertiser" to advertiser
            )
        )
    }

    fun logLoaded() {
        Analytics.track(
            "ad_loaded", mapOf(
                "screen" to tag,
                "id" to id,
                "advertiser" to advertiser
            )
        )
    }

    fun logInterstitialShown() = logAdEvent("ad_shown")

    fun logOpened() = logAdEvent("ad_opened")

    fun logClicked() = logAdEvent("ad_clicked")

    fun logClosed() = logAdEvent("ad_closed")

    /**
     * Shared by the four one-line loggers. Their events hold only the three constructor fields.
     */
    private fun logAdEvent(event: String) {
        Analytics.track(event, mapOf("screen" to tag, "id" to id, "advertiser" to advertiser))
    }
}

/*
 * Forwards each paid-ad event to Analytics as "ad_paid_event", tagged with this listener's
 * campaignId.
 */
package com.lanbelix

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.lanbelix.misc.analytics.Analytics

/**
 * Paid-ad tracking for one ad unit id.
 */
class CampaignPaidListener(val campaignId: String) : OnPaidEventListener {
    /**
     * The AdValue goes out both as its toString() text and as separate currency, micros and
     * precision fields.
     */
    override fun onPaidEvent(value: AdValue) = Analytics.track("ad_paid_event", mapOf(
        "value" to value.toString(),
        "currency" to value.currencyCode,
        "valueMicros" to value.valueMicros,
        "precisionType" to value.precisionType,
        "id" to campaignId
    ))
}

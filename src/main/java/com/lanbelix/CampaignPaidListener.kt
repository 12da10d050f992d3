package com.lanbelix

import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition

import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.internal.firebase.inappmessaging.v1.CampaignProto
import com.lanbelix.misc.analytics.Analytics

import io.reactivex.functions.Predicate

/**
 * One campaign id feeds three unrelated callbacks: a campaign filter, an interpolator and paid-ad
 * tracking.
 */
class CampaignPaidListener(val campaignId: String) : Predicate<CampaignProto.ThickContent?>, OnPaidEventListener, Interpolator {
    override fun test(t: CampaignProto.ThickContent?): Boolean = InAppMessageStreamManager.j(campaignId, t)

    override fun getInterpolation(fraction: Float): Float = Transition.i(campaignId, fraction)

    /**
     * valueMicros is the amount in millionths of the currency unit, so 1500000 means 1.5; value
     * itself is sent as its string form.
     */
    override fun onPaidEvent(value: AdValue) = Analytics.track("ad_paid_event", mapOf(
        "value" to value.toString(),
        "currency" to value.currencyCode,
        "valueMicros" to value.valueMicros,
        "precisionType" to value.precisionType,
        "id" to campaignId
    ))
}

/*
 * Tracks a finished Pro purchase attempt. The event name is built from the screen name,
 * "_pro_subscription_" and the result's description code, and the whole result is attached as
 * text.
 */
package com.lanbelix.presentation.profile.limitreached

import com.lanbelix.MathStringUtils
import com.lanbelix.data.billing.PurchaseResult
import com.lanbelix.misc.analytics.Analytics

class LimitReachedProClickSuccess(private val presenter: LimitReachedPresenter) : (PurchaseResult) -> Unit {
    /**
     * Unlike the failure handler, this neither updates the view nor navigates, so the screen stays
     * open.
     */
    override fun invoke(result: PurchaseResult) {
        Analytics.track(MathStringUtils.concatThreeStrings(presenter.screenName, "_pro_subscription_", result.resultDescriptionCode),
                mapOf("result" to result.toString()) )
    }
}

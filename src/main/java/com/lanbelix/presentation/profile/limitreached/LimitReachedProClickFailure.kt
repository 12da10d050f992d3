/*
 * Handles a failed Pro purchase: it tracks an error named after the screen, asks the view to
 * suggest trying Pro later, and leaves the screen.
 */
package com.lanbelix.presentation.profile.limitreached

import com.lanbelix.misc.analytics.Analytics

class LimitReachedProClickFailure(private val presenter: LimitReachedPresenter) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        Analytics.trackError("billing_alarm_purchase_not_working_" + presenter.screenName, e, null)
        val it = presenter.viewState
        if (it is LimitReachedMvpView) {
           it.showTryProLater()
        }
        presenter.goBack()
    }
}

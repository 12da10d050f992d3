/*
 * Error callback for the purchase restore in onViewStart, reporting the throwable under the
 * container-prefixed restore error event.
 */
package com.lanbelix.presentation.container

import com.lanbelix.misc.analytics.Analytics

internal class AppContainerPresenterOnViewStart2(private val presenter: AppContainerPresenter) : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        Analytics.trackError(presenter.containerTag + "_restore_subscription_error", p1, null)
    }
}

/*
 * Success callback for the purchase restore in onViewStart, logging the container-prefixed restore
 * success event.
 */
package com.lanbelix.presentation.container

import com.lanbelix.misc.analytics.Analytics

internal class AppContainerPresenterOnViewStart1(private val presenter: AppContainerPresenter) : Function0<Unit> {
    override fun invoke() {
        Analytics.track(presenter.containerTag + "_restore_subscription_success")
    }
}

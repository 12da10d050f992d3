/*
 * Sends any share failure to analytics as a share_wheels error, with no extra data.
 */
package com.lanbelix.presentation.modeldetails.wheels

import com.lanbelix.misc.analytics.Analytics

internal object ShareErrorLogger : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Analytics.trackError("share_wheels", throwable, null)
    }
}

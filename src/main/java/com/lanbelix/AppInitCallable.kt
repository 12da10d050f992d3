/*
 * Starts the mobile ads SDK from call(); AppInitAction(1) runs in the completion listener, so it
 * happens after the SDK reports it is ready, not when call() returns.
 */
package com.lanbelix

import com.google.android.gms.ads.MobileAds
import com.lanbelix.presentation.App
import java.util.concurrent.Callable

/**
 * The first stage of the ads start-up chain: starts the ads SDK, then mutes ads (AppInitAction 1).
 * No consent SDK is served to this build, so no consent form is asked for before the ads start.
 */
class AppInitCallable(
        private val app: App,
        val kind: Int
) : Callable<Any?> {
    override fun call(): Any? =
            MobileAds.initialize(app.getCurrentContext()) { AppInitAction(1).run() }
}

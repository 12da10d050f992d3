/*
 * Sets the device id from DeviceUtils as the Firebase Analytics user id, then requests the
 * Firebase installation id and passes it to FirebaseInstanceIdListener on success.
 */
package com.lanbelix.presentation

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.installations.FirebaseInstallations
import com.lanbelix.misc.security.DeviceUtils
import java.util.concurrent.Callable

class FirebaseIdSetupTask(private val app: App) : Callable<Any?> {

    override fun call(): Any? {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(app)
        val appId = DeviceUtils.getDeviceId(app)
        firebaseAnalytics.setUserId(appId)

        // Returns the pending Task, not the id itself.
        return FirebaseInstallations.getInstance().id.addOnSuccessListener(
            FirebaseInstanceIdListener(app)
        )
    }
}

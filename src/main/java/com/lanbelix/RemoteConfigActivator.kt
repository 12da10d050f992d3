package com.lanbelix

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.lanbelix.data.config.RemoteConfigManager

/**
 * Completes a background Remote Config fetch started by RemoteConfigManager.fetchValue: target is
 * the FirebaseRemoteConfig and payload the RemoteConfigManager.
 */
class RemoteConfigActivator(
    val target: Any,
    val refresh: Boolean,
    val payload: Any
) : OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) =
        with((target as FirebaseRemoteConfig) to (payload as RemoteConfigManager)) {
            // Activation only happens after a successful fetch; analytics logging additionally
            // requires refresh.
            if (task.isSuccessful) {
                first.activate()
                if (refresh)
                    second.logConfigInAnalyticsAsync()
            }
            // Cleared on success and failure alike, so a failed fetch never leaves the flag stuck
            // and blocks later fetches.
            second.fetchInProgress.set(false)
        }
}

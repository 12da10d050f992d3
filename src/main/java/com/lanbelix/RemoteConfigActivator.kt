package com.lanbelix

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.lanbelix.data.config.RemoteConfigManager

/**
 * One object serves three Task callbacks; the meaning of target and payload depends on which
 * callback is used, and the casts fail if they were built for another.
 */
class RemoteConfigActivator(
    val target: Any,
    val refresh: Boolean,
    val payload: Any
) : Continuation<Int, Task<Int>>,
    SuccessContinuation<Void?, ConfigContainer>,
    OnCompleteListener<Boolean> {

    /**
     * Argument order differs from the primary constructor; refresh moves from last to second.
     */
    constructor(
        target: Context,
        payload: Intent,
        refresh: Boolean
    ) : this(target, refresh, payload)

    override fun then(task: Task<Int>): Task<Int> =
        FcmBroadcastProcessor.a(target as Context, payload as Intent, refresh, task)

    override fun onComplete(task: Task<Boolean>) =
        with((target as FirebaseRemoteConfig) to (payload as RemoteConfigManager)) {
            // Activation only happens after a successful fetch; analytics logging additionally
            // requires refresh.
            if (task.isSuccessful) {
                first.activate()
                if (refresh)
                    second.logConfigInAnalytics()
            }
            // Cleared on success and failure alike, so a failed fetch never leaves the flag stuck
            // and blocks later fetches.
            second.fetchInProgress.set(false)
        }

    override fun then(result: Void?): Task<ConfigContainer> =
        ConfigCacheClient.a(
            target as ConfigCacheClient,
            refresh,
            payload as ConfigContainer,
            result
        )
}

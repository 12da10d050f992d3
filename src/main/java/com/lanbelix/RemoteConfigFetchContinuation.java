/*
 * Serves as both continuation kinds of a Tasks chain for a FirebaseRemoteConfig: as a
 * SuccessContinuation it passes the Void result to g and returns the next Task, and as a
 * Continuation it passes the finished Task, successful or failed, to b.
 */
package com.lanbelix;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigFetchContinuation implements Continuation, SuccessContinuation {
    public final FirebaseRemoteConfig config;

    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        return FirebaseRemoteConfig.g(this.config, (Void) obj);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return FirebaseRemoteConfig.b(this.config, task);
    }

    public RemoteConfigFetchContinuation(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.config = firebaseRemoteConfig;
    }
}

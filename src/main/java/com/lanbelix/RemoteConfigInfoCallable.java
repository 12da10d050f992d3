/*
 * Defers a FirebaseRemoteConfig query as a Callable; type 0 returns the result of
 * FirebaseRemoteConfig.i, and any other type returns getInfo() from the stored config.
 */
package com.lanbelix;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigInfoCallable implements Callable {
    public final int type;
    public final FirebaseRemoteConfig config;

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.type) {
            case 0:
                return FirebaseRemoteConfig.i(this.config);
            default:
                return this.config.getInfo();
        }
    }

    public RemoteConfigInfoCallable(FirebaseRemoteConfig firebaseRemoteConfig, int i) {
        this.type = i;
        this.config = firebaseRemoteConfig;
    }
}

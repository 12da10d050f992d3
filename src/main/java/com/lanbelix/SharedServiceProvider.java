/*
 * Hands out one dependency per type code through the Provider interface: get() returns an empty
 * set, a new single-thread scheduled executor, or the value of a static method on
 * ExecutorsRegistrar, FirebaseMessaging, GaugeManager or RemoteConfigComponent.
 */
package com.lanbelix;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;
import java.util.concurrent.Executors;

public final class SharedServiceProvider implements Provider {
    public final int type;

    @Override // com.google.firebase.inject.Provider
    public final Object get() {
        switch (this.type) {
            // Collections.emptySet() is immutable, so callers cannot add to it.
            case 0:
                return Collections.emptySet();
            case 1:
                return ExecutorsRegistrar.f();
            case 2:
                return ExecutorsRegistrar.c();
            case 3:
                return ExecutorsRegistrar.h();
            case 4:
                return ExecutorsRegistrar.b();
            case 5:
                return FirebaseMessaging.k();
            case 6:
                return FirebaseMessaging.h();
            // Each get() with type 7 creates a new executor with its own thread; the caller owns
            // it and must shut it down.
            case 7:
                return Executors.newSingleThreadScheduledExecutor();
            case 8:
                return GaugeManager.c();
            case 9:
                return GaugeManager.b();
            default:
                return RemoteConfigComponent.a();
        }
    }

    public SharedServiceProvider(int i) {
        this.type = i;
    }
}

/*
 * Passes a RolloutsState to a RolloutsStateSubscriber through one of two
 * RolloutsStateSubscriptionsHandler static methods, deferred so the call can run on an executor.
 * Kind 0 picks b and any other kind picks c.
 */
package com.lanbelix;

import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsRunnable implements Runnable {
    public final int switching_field;
    public final RolloutsState state;
    public final RolloutsStateSubscriber subscriber;

    /**
     * The subscriber comes before the state here, the reverse of the field declarations.
     */
    public RolloutsRunnable(RolloutsStateSubscriber subscriber, RolloutsState state, int kind) {
        this.switching_field = kind;
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                RolloutsStateSubscriptionsHandler.b(this.subscriber, this.state);
                return;
            default:
                RolloutsStateSubscriptionsHandler.c(this.subscriber, this.state);
                return;
        }
    }
}

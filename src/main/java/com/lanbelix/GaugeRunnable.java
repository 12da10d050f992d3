/*
 * Packages a GaugeManager call with a string and an ApplicationProcessState to run later, for
 * example on an executor thread. Kind 0 routes to d and every other kind to a, both with the same
 * three arguments.
 */
package com.lanbelix;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeRunnable implements Runnable {
    public final int switching_field;
    public final String name;
    public final GaugeManager manager;
    public final ApplicationProcessState state;

    /**
     * The parameter order here (manager, string, state, kind) differs from the field order, so
     * check call sites against this signature.
     */
    public GaugeRunnable(GaugeManager manager, String name, ApplicationProcessState state, int kind) {
        this.switching_field = kind;
        this.manager = manager;
        this.name = name;
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                String str = this.name;
                ApplicationProcessState applicationProcessState = this.state;
                GaugeManager.d(this.manager, str, applicationProcessState);
                return;
            default:
                String str2 = this.name;
                ApplicationProcessState applicationProcessState2 = this.state;
                GaugeManager.a(this.manager, str2, applicationProcessState2);
                return;
        }
    }
}

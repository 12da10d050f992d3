/*
 * Holds a call on CrashlyticsCore with a captured Throwable until run, so the work can be handed
 * to an executor. The stored kind picks h for 0 or c for anything else.
 */
package com.lanbelix;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsErrorRunnable implements Runnable {
    public final int switching_field;
    public final CrashlyticsCore core;
    public final Throwable error;

    public CrashlyticsErrorRunnable(CrashlyticsCore core, Throwable error, int kind) {
        this.switching_field = kind;
        this.core = core;
        this.error = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both fields are final, so repeated runs repeat the same call.
        switch (this.switching_field) {
            case 0:
                CrashlyticsCore.h(this.core, this.error);
                return;
            default:
                CrashlyticsCore.c(this.core, this.error);
                return;
        }
    }
}

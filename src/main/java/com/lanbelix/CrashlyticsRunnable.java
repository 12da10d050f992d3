/*
 * Captures a CrashlyticsCore and a SettingsProvider so one of two static core methods can run
 * later, for example on an executor. The kind passed last to the constructor fixes which one.
 */
package com.lanbelix;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsRunnable implements Runnable {
    public final int switching_field;
    public final CrashlyticsCore core;
    public final SettingsProvider provider;

    public CrashlyticsRunnable(CrashlyticsCore core, SettingsProvider provider, int kind) {
        this.switching_field = kind;
        this.core = core;
        this.provider = provider;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls j; every other value calls f with the same two arguments.
        switch (this.switching_field) {
            case 0:
                CrashlyticsCore.j(this.core, this.provider);
                return;
            default:
                CrashlyticsCore.f(this.core, this.provider);
                return;
        }
    }
}

/*
 * Runnable with two behaviours. Type 0 only reads the static field a of
 * AlarmManagerSchedulerBroadcastReceiver into a local. Any other type calls CrashlyticsWorker.c().
 */
package com.lanbelix;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class SwitchedRunnable implements Runnable {
    public final int type;

    public SwitchedRunnable(int i) {
        this.type = i;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                int marker = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            default:
                CrashlyticsWorker.c();
                break;
        }
    }
}

/*
 * When run, passes the stored collector and timer to one of two CpuGaugeCollector static methods,
 * chosen once by the kind given at construction.
 */
package com.lanbelix;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class CpuGaugeTask implements Runnable {
    public final int switching_field;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuGaugeTask(CpuGaugeCollector collector, Timer timer, int kind) {
        this.switching_field = kind;
        this.collector = collector;
        this.timer = timer;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects a; any other kind, not just 1, selects b.
        switch (this.switching_field) {
            case 0:
                CpuGaugeCollector.a(this.collector, this.timer);
                return;
            default:
                CpuGaugeCollector.b(this.collector, this.timer);
                return;
        }
    }
}

/*
 * Runnable that passes its memory gauge collector and timer to one of two static
 * MemoryGaugeCollector methods, chosen by the mode given at construction.
 */
package com.lanbelix;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class GaugeCollectorRunnable implements Runnable {
    public final int mode;
    public final MemoryGaugeCollector collector;
    public final Timer timer;

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.mode;
        // Mode 0 selects a; every other value selects b, with the same collector and timer passed
        // either way.
        if (type == 0) {
            MemoryGaugeCollector.a(this.collector, this.timer);
        } else {
            MemoryGaugeCollector.b(this.collector, this.timer);
        }
    }

    public GaugeCollectorRunnable(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int i) {
        this.mode = i;
        this.collector = memoryGaugeCollector;
        this.timer = timer;
    }
}

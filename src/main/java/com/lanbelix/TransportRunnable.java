/*
 * Holds one of two static TransportManager calls on a stored manager so it can be queued on an
 * executor. Kind 0 runs e and any other kind runs a.
 */
package com.lanbelix;

import com.google.firebase.perf.transport.TransportManager;

public final class TransportRunnable implements Runnable {
    public final int switching_field;
    public final TransportManager manager;

    public TransportRunnable(TransportManager manager, int kind) {
        this.switching_field = kind;
        this.manager = manager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.switching_field) {
            case 0:
                TransportManager.e(this.manager);
                return;
            default:
                TransportManager.a(this.manager);
                return;
        }
    }
}

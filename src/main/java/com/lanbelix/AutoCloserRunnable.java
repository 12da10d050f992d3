/*
 * Runnable that, when run, hands its stored AutoCloser to one of two static AutoCloser methods,
 * chosen by the mode set at construction.
 */
package com.lanbelix;

import androidx.room.AutoCloser;

public final class AutoCloserRunnable implements Runnable {
    public final int mode;
    public final AutoCloser autoCloser;

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.mode;
        // Mode 0 selects a; every other value, such as 1 or -1, selects b.
        if (i == 0) {
            AutoCloser.a(this.autoCloser);
        } else {
            AutoCloser.b(this.autoCloser);
        }
    }

    public AutoCloserRunnable(AutoCloser autoCloser, int i) {
        this.mode = i;
        this.autoCloser = autoCloser;
    }
}

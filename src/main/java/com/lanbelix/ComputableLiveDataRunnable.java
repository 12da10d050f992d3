/*
 * Runnable that passes its stored ComputableLiveData to one of two static methods, picked by a
 * mode fixed at construction.
 */
package com.lanbelix;

import androidx.lifecycle.ComputableLiveData;

public final class ComputableLiveDataRunnable implements Runnable {
    public final int mode;
    public final ComputableLiveData liveData;

    @Override // java.lang.Runnable
    public final void run() {
        // Mode 0 calls a; any other mode, including negatives, falls to the default and calls b.
        switch (this.mode) {
            case 0:
                ComputableLiveData.a(this.liveData);
                return;
            default:
                ComputableLiveData.b(this.liveData);
                return;
        }
    }

    public ComputableLiveDataRunnable(ComputableLiveData computableLiveData, int i) {
        this.mode = i;
        this.liveData = computableLiveData;
    }
}

/*
 * Holds one of two static MultiInstanceInvalidationClient calls on a stored client so it can be
 * posted to an executor. The kind chosen at construction decides which call runs.
 */
package com.lanbelix;

import androidx.room.MultiInstanceInvalidationClient;

public final class InvalidationRunnable implements Runnable {
    public final int switching_field;
    public final MultiInstanceInvalidationClient client;

    public InvalidationRunnable(MultiInstanceInvalidationClient client, int kind) {
        this.switching_field = kind;
        this.client = client;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 runs b; any other value runs a.
        switch (this.switching_field) {
            case 0:
                MultiInstanceInvalidationClient.b(this.client);
                return;
            default:
                MultiInstanceInvalidationClient.a(this.client);
                return;
        }
    }
}

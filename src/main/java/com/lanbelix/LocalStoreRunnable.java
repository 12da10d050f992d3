/*
 * Runnable bound to one LocalStore that passes it, on each run, to a static LocalStore method
 * chosen by type.
 */
package com.lanbelix;

import com.google.firebase.firestore.local.LocalStore;

public final class LocalStoreRunnable implements Runnable {
    public final int type;
    public final LocalStore localStore;

    public LocalStoreRunnable(LocalStore localStore, int i) {
        this.type = i;
        this.localStore = localStore;
    }

    @Override
    public final void run() {
        // Type 0 calls e, type 1 calls o, and every other value calls r.
        switch (this.type) {
            case 0:
                LocalStore.e(this.localStore);
                return;
            case 1:
                LocalStore.o(this.localStore);
                return;
            default:
                LocalStore.r(this.localStore);
                return;
        }
    }
}

/*
 * Runnable that calls a static method with a stored target and int: LocalStore.b for type 0 and
 * ResourcesCompat.FontCallback.b otherwise.
 */
package com.lanbelix;

import androidx.core.content.res.ResourcesCompat;

import com.google.firebase.firestore.local.LocalStore;

public final class CallbackRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int value;

    /**
     * The parameter order differs from the field order: the first int is the value and the second
     * is the type. So new CallbackRunnable(5, 0, store) runs LocalStore.b(store, 5).
     */
    public CallbackRunnable(int i, int i2, Object obj) {
        this.type = i2;
        this.target = obj;
        this.value = i;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                LocalStore.b((LocalStore) this.target, this.value);
                return;
            default:
                ResourcesCompat.FontCallback.b((ResourcesCompat.FontCallback) this.target, this.value);
                return;
        }
    }
}

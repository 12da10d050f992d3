/*
 * Carries a FirestoreClient and an EventListener into a Runnable so that one of two static client
 * methods can run later with both values; the type code picks the method.
 */
package com.lanbelix;

import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.core.FirestoreClient;

public final class FirestoreListenerRunnable implements Runnable {
    public final int type;
    public final FirestoreClient client;
    public final EventListener listener;

    @Override // java.lang.Runnable
    public final void run() {
        // Type 0 calls n; any other value calls u.
        switch (this.type) {
            case 0:
                FirestoreClient.n(this.client, this.listener);
                return;
            default:
                FirestoreClient.u(this.client, this.listener);
                return;
        }
    }

    public FirestoreListenerRunnable(FirestoreClient firestoreClient, EventListener eventListener, int i) {
        this.type = i;
        this.client = firestoreClient;
        this.listener = eventListener;
    }
}

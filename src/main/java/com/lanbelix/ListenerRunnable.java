/*
 * Runnable that passes a Firestore client and a query listener to one of two static
 * FirestoreClient methods, chosen by the mode given at construction.
 */
package com.lanbelix;

import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.QueryListener;

public final class ListenerRunnable implements Runnable {
    public final int mode;
    public final FirestoreClient client;
    public final QueryListener listener;

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.mode;
        // Mode 0 calls r; any other mode calls o, always with the same client and listener pair.
        if (type == 0) {
            FirestoreClient.r(this.client, this.listener);
        } else {
            FirestoreClient.o(this.client, this.listener);
        }
    }

    public ListenerRunnable(FirestoreClient firestoreClient, QueryListener queryListener, int i) {
        this.mode = i;
        this.client = firestoreClient;
        this.listener = queryListener;
    }
}

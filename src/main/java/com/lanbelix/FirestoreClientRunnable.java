/*
 * Runnable that calls one of four static FirestoreClient methods on its stored client, chosen by
 * the mode given at construction.
 */
package com.lanbelix;

import com.google.firebase.firestore.core.FirestoreClient;

public final class FirestoreClientRunnable implements Runnable {
    public final int mode;
    public final FirestoreClient client;

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.mode;
        // Modes 0, 1 and 2 select w, x and p; any other value, such as 3 or 9, reaches j.
        if (type == 0) {
            FirestoreClient.w(this.client);
        } else if (type == 1) {
            FirestoreClient.x(this.client);
        } else if (type == 2) {
            FirestoreClient.p(this.client);
        } else {
            FirestoreClient.j(this.client);
        }
    }

    public FirestoreClientRunnable(FirestoreClient firestoreClient, int i) {
        this.mode = i;
        this.client = firestoreClient;
    }
}

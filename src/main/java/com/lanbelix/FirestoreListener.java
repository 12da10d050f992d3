/*
 * One class serves two unrelated roles through four untyped fields. As a Listener it hands a
 * client, a flag, a completion source and a queue, plus the received user, to FirestoreClient.a;
 * as a Supplier it hands a local store, a set, a list and a timestamp to LocalStore.d.
 */
package com.lanbelix;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.Listener;
import com.google.firebase.firestore.util.Supplier;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FirestoreListener implements Listener, Supplier {
    /**
     * Each instance is built for one role: the field types must match the method that will be
     * called, or the casts throw ClassCastException.
     */
    public final Object owner;
    public final Object serializableArg;
    public final Object completionOrList;
    public final Object queueOrTimestamp;

    @Override // com.google.firebase.firestore.util.Listener
    public final void onValue(Object obj) {
        FirestoreClient.a((FirestoreClient) this.owner, (AtomicBoolean) this.serializableArg, (TaskCompletionSource) this.completionOrList, (AsyncQueue) this.queueOrTimestamp, (User) obj);
    }

    /**
     * The second argument is typed Serializable so it can hold either the AtomicBoolean or the
     * HashSet, both of which implement it.
     */
    public FirestoreListener(Object obj, Serializable serializable, Object obj2, Object obj3) {
        this.owner = obj;
        this.serializableArg = serializable;
        this.completionOrList = obj2;
        this.queueOrTimestamp = obj3;
    }

    @Override // com.google.firebase.firestore.util.Supplier
    public final Object get() {
        return LocalStore.d((LocalStore) this.owner, (HashSet) this.serializableArg, (List) this.completionOrList, (Timestamp) this.queueOrTimestamp);
    }
}

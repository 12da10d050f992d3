/*
 * One object acts either as a Task continuation or as a Supplier, depending on which interface is
 * called. Both pass the stored target and int to a static method. The target must match the role
 * used, FirebaseAuthCredentialsProvider for e and LocalStore for get; otherwise the cast throws
 * ClassCastException.
 */
package com.lanbelix;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.util.Supplier;

public final class AuthCredentialsContinuation implements Continuation, Supplier {
    public final Object target;
    public final int value;

    public AuthCredentialsContinuation(Object obj, int i) {
        this.target = obj;
        this.value = i;
    }

    @Override
    public final Object e(Task task) {
        return FirebaseAuthCredentialsProvider.a((FirebaseAuthCredentialsProvider) this.target, this.value, task);
    }

    @Override
    public final Object get() {
        return LocalStore.a((LocalStore) this.target, this.value);
    }
}

/*
 * Receives both deferred auth providers and ID-token changes. It forwards each one, together with
 * the held FirebaseAuthCredentialsProvider, to one of that class's static methods. It adds no
 * logic or ordering of its own, so every effect comes from those static methods.
 */
package com.lanbelix;

import com.google.firebase.auth.internal.IdTokenListener;
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.internal.InternalTokenResult;

public final class AuthTokenForwarder implements IdTokenListener, Deferred.DeferredHandler {
    public final FirebaseAuthCredentialsProvider credentialsProvider;

    public AuthTokenForwarder(FirebaseAuthCredentialsProvider firebaseAuthCredentialsProvider) {
        this.credentialsProvider = firebaseAuthCredentialsProvider;
    }

    @Override
    public final void handle(Provider provider) {
        FirebaseAuthCredentialsProvider.b(this.credentialsProvider, provider);
    }

    @Override
    public final void onIdTokenChanged(InternalTokenResult internalTokenResult) {
        FirebaseAuthCredentialsProvider.c(this.credentialsProvider, internalTokenResult);
    }
}

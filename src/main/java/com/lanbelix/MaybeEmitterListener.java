/*
 * Bridges a Play services Task to an RxJava MaybeEmitter: it implements both listener types and
 * forwards either the result or the exception, together with the emitter, to static
 * InAppMessageStreamManager methods.
 */
package com.lanbelix;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;

import io.reactivex.MaybeEmitter;

public final class MaybeEmitterListener implements OnSuccessListener, OnFailureListener {
    public final MaybeEmitter emitter;

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        InAppMessageStreamManager.f(this.emitter, exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        InAppMessageStreamManager.m(this.emitter, obj);
    }

    public MaybeEmitterListener(MaybeEmitter maybeEmitter) {
        this.emitter = maybeEmitter;
    }
}

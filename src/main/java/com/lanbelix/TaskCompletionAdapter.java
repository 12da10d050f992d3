/*
 * Lets one task completion source act as a reactive consumer and function, a task continuation,
 * and success and failure listeners. Each entry point passes the source and the incoming value to
 * a static helper, or to the source itself.
 */
package com.lanbelix;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.Map;

public final class TaskCompletionAdapter implements Continuation, Consumer, Function, OnSuccessListener, OnFailureListener {
    public final TaskCompletionSource completionSource;

    public TaskCompletionAdapter(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void accept(Object obj) {
        // The consumed value goes directly to the source's b method, with no cast.
        this.completionSource.b(obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Casts the input to Throwable, so a value that is not a Throwable throws
        // ClassCastException.
        return DisplayCallbacksImpl.h(this.completionSource, (Throwable) obj);
    }

    @Override
    public final Object then(Task task) {
        return AsyncQueue.g(this.completionSource, task);
    }

    @Override
    public final void onFailure(Exception obj) {
        FirestoreClient.f(this.completionSource, obj);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The success value is cast to Map before it reaches FirestoreClient.d.
        FirestoreClient.d(this.completionSource, (Map) obj);
    }
}

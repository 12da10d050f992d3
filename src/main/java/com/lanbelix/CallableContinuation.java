/*
 * Task continuation that runs a stored Callable through one of four CrashlyticsWorker static
 * helpers, chosen by type when the continuation fires.
 */
package com.lanbelix;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class CallableContinuation implements Continuation {
    public final int type;
    public final Callable callable;

    public CallableContinuation(Callable callable, int i) {
        this.type = i;
        this.callable = callable;
    }

    @Override
    public final Object e(Task task) throws Exception {
        // Types 0 to 2 pick b, g and a; any other value, such as 3 or -1, uses f. Exceptions from
        // the helper leave e unchanged, since it declares throws Exception.
        switch (this.type) {
            case 0:
                return CrashlyticsWorker.b(this.callable, task);
            case 1:
                return CrashlyticsWorker.g(this.callable, task);
            case 2:
                return CrashlyticsWorker.a(this.callable, task);
            default:
                return CrashlyticsWorker.f(this.callable, task);
        }
    }
}

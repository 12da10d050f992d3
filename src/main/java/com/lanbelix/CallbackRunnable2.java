/*
 * Packs one deferred call into a Runnable: a type code picks which of fifteen static targets
 * receives the stored receiver and two arguments when run() is invoked. The constructor fixes all
 * four fields, so one instance always makes the same call, and nothing is kept between runs. The
 * stored values are plain Objects and are cast only inside run(), so a value of the wrong class
 * surfaces as a ClassCastException on the thread that runs it, not at construction.
 */
package com.lanbelix;

import android.content.Context;
import android.content.Intent;

import androidx.room.QueryInterceptorDatabase;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.bundle.BundleReader;
import com.google.firebase.firestore.core.AsyncEventListener;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.messaging.EnhancedIntentService;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.transport.TransportManager;
import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.lanbelix.presentation.modeldetails.ModelDetailsFragment;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

public final class CallbackRunnable2 implements Runnable {
    /**
     * Selects the branch in run(); 0 to 13 name a case, and every other value, including
     * negatives, reaches the TransportManager.d default.
     */
    public final int type;
    /**
     * Passed as the first argument of each call; in most cases it is the object the call concerns,
     * but case 1 casts it to a Runnable, case 2 to a Callable and case 3 to a BiConsumer.
     */
    public final Object target;
    public final Object first;
    public final Object second;

    /**
     * Each branch returns right after its one call, so exactly one target runs per invocation;
     * running the same instance twice repeats that call with the same values.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                AsyncEventListener.a((AsyncEventListener) this.target, this.first, (FirebaseFirestoreException) this.second);
                return;
            case 1:
                AsyncQueue.b((Runnable) this.target, (Throwable[]) this.first, (Semaphore) this.second);
                return;
            case 2:
                AsyncQueue.c((Callable) this.target, (Executor) this.first, (TaskCompletionSource) this.second);
                return;
            case 3:
                ConfigGetParameterHandler.a((BiConsumer) this.target, (String) this.first, (ConfigContainer) this.second);
                return;
            case 4:
                EnhancedIntentService.a((EnhancedIntentService) this.target, (Intent) this.first, (TaskCompletionSource) this.second);
                return;
            case 5:
                FirestoreClient.c((FirestoreClient) this.target, (BundleReader) this.first, (LoadBundleTask) this.second);
                return;
            case 6:
                FirestoreClient.e((FirestoreClient) this.target, (List) this.first, (TaskCompletionSource) this.second);
                return;
            case 7:
                FirestoreClient.i((FirestoreClient) this.target, (String) this.first, (TaskCompletionSource) this.second);
                return;
            case 8:
                ModelDetailsFragment.postShowBodies((ModelDetailsFragment) this.target, (String) this.first, (List) this.second);
                return;
            case 9:
                QueryInterceptorDatabase.g((QueryInterceptorDatabase) this.target, (String) this.first, (Object[]) this.second);
                return;
            case 10:
                QueryInterceptorDatabase.d((QueryInterceptorDatabase) this.target, (String) this.first, (List) this.second);
                return;
            case 11:
                SessionManager.a((SessionManager) this.target, (Context) this.first, (PerfSession) this.second);
                return;
            case 12:
                TransportManager.f((TransportManager) this.target, (GaugeMetric) this.first, (ApplicationProcessState) this.second);
                return;
            case 13:
                TransportManager.c((TransportManager) this.target, (TraceMetric) this.first, (ApplicationProcessState) this.second);
                return;
            // Example: new CallbackRunnable2(manager, metric, state, 14) lands here, as does any
            // type above 13, and first must then be a NetworkRequestMetric.
            default:
                TransportManager.d((TransportManager) this.target, (NetworkRequestMetric) this.first, (ApplicationProcessState) this.second);
                return;
        }
    }

    /**
     * The three values come first and the type code comes last.
     */
    public CallbackRunnable2(Object target, Object first, Object second, int i) {
        this.type = i;
        this.target = target;
        this.first = first;
        this.second = second;
    }
}

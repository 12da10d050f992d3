/*
 * Defers one of four calls, each taking a target and three arguments, as a Runnable. Type 0 does
 * its work inline: it looks up a transport backend for a context, passes the backend's result for
 * the event to defaultScheduler.e.b, and reports the outcome through a TransportScheduleCallback.
 * The other types delegate to FirestoreClient or UserMetadata static methods.
 */
package com.lanbelix;

import android.content.Context;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.firestore.FirebaseFirestoreSettings;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;

import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class MultiTaskRunnable implements Runnable {
    /**
     * 0 to 2 are the listed cases; any other value reaches the UserMetadata default.
     */
    public final int type;
    public final Object target;
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiTaskRunnable(int i, Object target, Object first, Object second, Object third) {
        this.type = i;
        this.target = target;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fields are copied to locals first; each branch then casts them to the classes it
        // needs.
        Object first = this.first;
        Object third = this.third;
        Object target = this.target;
        Object second = this.second;
        switch (this.type) {
            case 0:
                TransportContext transportContext = (TransportContext) first;
                TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback) second;
                EventInternal eventInternal = (EventInternal) third;
                Logger logger = DefaultScheduler.f;
                DefaultScheduler defaultScheduler = (DefaultScheduler) target;
                // If the target is null, getClass() throws NullPointerException here, before any
                // backend lookup.
                defaultScheduler.getClass();
                Logger logger2 = DefaultScheduler.f;
                try {
                    TransportBackend transportBackend = defaultScheduler.c.get(transportContext.b());
                    // An unknown backend is not thrown as an exception: it is logged and reported
                    // to the callback as an IllegalArgumentException naming the key from
                    // transportContext.b().
                    if (transportBackend == null) {
                        String str = "Transport backend '" + transportContext.b() + "' is not registered";
                        logger2.warning(str);
                        transportScheduleCallback.b(new IllegalArgumentException(str));
                        return;
                    }
                    // CallbackDispatcher2 with type 6 carries the scheduler, the context and
                    // transportBackend.b(eventInternal); null goes to the callback as soon as e.b
                    // returns.
                    defaultScheduler.e.b(new CallbackDispatcher2(defaultScheduler, transportContext, transportBackend.b(eventInternal), 6));
                    transportScheduleCallback.b(null);
                    return;
                } catch (Exception e) {
                    logger2.warning("Error scheduling event " + e.getMessage());
                    transportScheduleCallback.b(e);
                    return;
                }
            case 1:
                FirestoreClient.y((FirestoreClient) target, (TaskCompletionSource) first, (Context) second, (FirebaseFirestoreSettings) third);
                return;
            case 2:
                FirestoreClient.k((FirestoreClient) target, (Query) first, (List) second, (TaskCompletionSource) third);
                return;
            default:
                UserMetadata.c((UserMetadata) target, (String) first, (Map) second, (List) third);
                return;
        }
    }
}

/*
 * One class serves two callbacks that share four fields. Built from an uploader, events, a context
 * and a delay, it is a critical section: it hands the events to the uploader's event store and
 * then passes a future time and the context to g1. Built from two strings, a time and session
 * data, it is a deferred handler that forwards all four to the native-component proxy. Each
 * callback casts the fields back to the types of its own constructor, so calling the other one
 * throws ClassCastException.
 */
package com.lanbelix;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class UploadSessionTask implements Deferred.DeferredHandler, SynchronizationGuard.CriticalSection {
    public final Object first;
    public final Object second;
    public final Object third;
    public final long millis;

    /**
     * execute reads the fields in the types set here: uploader, event iterable and transport
     * context.
     */
    public UploadSessionTask(Uploader uploader, Iterable events, TransportContext transportContext, long delay) {
        this.first = uploader;
        this.second = events;
        this.third = transportContext;
        this.millis = delay;
    }

    public UploadSessionTask(String str, String str2, long j, StaticSessionData staticSessionData) {
        this.first = str;
        this.second = str2;
        this.millis = j;
        this.third = staticSessionData;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.first;
        EventStore eventStore = uploader.c;
        // The events go to P1 before g1 is called.
        eventStore.P1((Iterable) this.second);
        // The time is the uploader's clock g plus millis; for example, 1000 plus a delay of 500
        // gives 1500.
        eventStore.g1(uploader.g.getTime() + this.millis, (TransportContext) this.third);
        // CriticalSection needs a return value; there is none here, so null is returned.
        return null;
    }

    @Override
    public final void handle(Provider provider) {
        String str = (String) this.first;
        String str2 = (String) this.second;
        long j = this.millis;
        StaticSessionData staticSessionData = (StaticSessionData) this.third;
        // All four values reach the proxy in the order they were given to the second constructor.
        CrashlyticsNativeComponentDeferredProxy.a(str, str2, j, staticSessionData, provider);
    }
}

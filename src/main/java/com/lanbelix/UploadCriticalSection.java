/*
 * Runs one step inside a SynchronizationGuard critical section: it passes the transport context
 * and the stored count plus one to the uploader's d.a, and returns null because the section has no
 * result.
 */
package com.lanbelix;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext transportContext;
    public final int count;

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Example: a count of 2 sends 3; at Integer.MAX_VALUE the sum wraps to Integer.MIN_VALUE.
        int i = this.count + 1;
        this.uploader.d.a(this.transportContext, i);
        return null;
    }

    public UploadCriticalSection(Uploader uploader, TransportContext transportContext, int i) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.count = i;
    }
}

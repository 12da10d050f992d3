/*
 * Holds three captured values for one of two uses, fixed by which constructor built it: a remote
 * config fetch Continuation or a datatransport critical section. then works only with the
 * ConfigFetchHandler form and execute only with the Uploader form; calling the other throws
 * ClassCastException.
 */
package com.lanbelix;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;

public final class UploadCriticalSection2 implements Continuation, SynchronizationGuard.CriticalSection {

  public final Object target;
  public final Object payload;
  public final long delayMillis;

  public UploadCriticalSection2(ConfigFetchHandler handler, long millis, HashMap hashMap) {
    this.target = handler;
    this.delayMillis = millis;
    this.payload = hashMap;
  }

  @Override
  public Object then(Task task) {
    return ConfigFetchHandler.e((ConfigFetchHandler) target, delayMillis, (HashMap) payload, task);
  }

  @Override
  public Object execute() {
    Uploader uploader = (Uploader) target;
    // The stored delay is added to the time read from uploader.g, so a time of 1000 and a delay of
    // 500 pass 1500 to uploader.c.g1 along with the transport context.
    long time = uploader.g.getTime() + delayMillis;
    uploader.c.g1(time, (TransportContext) payload);
    // The critical section has no result to report.
    return null;
  }

  public UploadCriticalSection2(
      Uploader uploader, TransportContext transportContext, long millis) {
    this.target = uploader;
    this.payload = transportContext;
    this.delayMillis = millis;
  }
}

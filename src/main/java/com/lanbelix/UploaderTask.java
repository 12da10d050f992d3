/*
 * Runnable with two jobs chosen by mode, sharing Object fields that are cast per branch. Mode 0
 * passes a byte array, a count and a map to a static SQLiteDocumentOverlayCache method. Any other
 * mode makes an upload attempt for a TransportContext through an Uploader: it checks connectivity
 * first and runs the completion callback in a finally block.
 */
package com.lanbelix;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.firebase.firestore.local.SQLiteDocumentOverlayCache;

import java.util.Map;
import java.util.Objects;

public final class UploaderTask implements Runnable {
   // 0: overlay cache save, otherwise an upload attempt.
   public final int mode;
   /**
    * Meaning depends on mode. In mode 0, receiver is the overlay cache, subject a byte array and
    * payload a Map. Otherwise receiver is the Uploader, subject the TransportContext, number the
    * attempt and payload the completion Runnable.
    */
   public final Object receiver;
   public final Object subject;
   public final int number;
   public final Object payload;

   public UploaderTask(Object receiver, Object subject, int number, Object payload, int mode) {
      this.mode = mode;
      this.receiver = receiver;
      this.subject = subject;
      this.number = number;
      this.payload = payload;
   }

   @Override
   public final void run() {
      switch(this.mode) {
      case 0:
         int number = this.number;
         Map map = (Map)this.payload;
         SQLiteDocumentOverlayCache.a((SQLiteDocumentOverlayCache)this.receiver, (byte[])this.subject, number, map);
         return;
      default:
         TransportContext transportContext = (TransportContext)this.subject;
         int attempt = this.number;
         Runnable callback = (Runnable)this.payload;
         Uploader uploader = (Uploader)this.receiver;
         SynchronizationGuard guard = uploader.f;

         try {
            EventStore eventStore = uploader.c;
            Objects.requireNonNull(eventStore);
            ProxyCallback cleanUp = new ProxyCallback(eventStore, 6);
            guard.b(cleanUp);
            NetworkInfo networkInfo = ((ConnectivityManager)uploader.a.getSystemService("connectivity")).getActiveNetworkInfo();
            // Null network info counts as offline, the same as a network that is present but not
            // connected.
            if(networkInfo != null && networkInfo.isConnected()) {
               uploader.a(transportContext, attempt);
               return;
            }

            // No network: reschedule inside the critical section.
            guard.b(new UploadCriticalSection(uploader, transportContext, attempt));
         } catch (SynchronizationException e) {
            WorkScheduler workScheduler = uploader.d;
            // On SynchronizationException the same context goes to the work scheduler with the
            // attempt raised by one, so attempt 2 becomes 3.
            int nextAttempt = attempt + 1;
            workScheduler.a(transportContext, nextAttempt);
            return;
         } finally {
            callback.run();
         }

      }
   }
}

/*
 * Runnable that carries a CrashlyticsCore, a long timestamp and a message, and on run passes all
 * three to one of two static CrashlyticsCore methods chosen by mode.
 */
package com.lanbelix;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsLongTask implements Runnable {
   // Selects which CrashlyticsCore callback is run.
   public final int mode;
   public final CrashlyticsCore crashlyticsCore;
   public final long timestamp;
   public final String message;

   public CrashlyticsLongTask(CrashlyticsCore crashlyticsCore, long timestamp, String message, int mode) {
      this.mode = mode;
      this.crashlyticsCore = crashlyticsCore;
      this.timestamp = timestamp;
      this.message = message;
   }

   @Override
   public final void run() {
      // Only 0 picks e; every other mode value, including negatives, falls through to a.
      switch(this.mode) {
      case 0:
         CrashlyticsCore.e(this.crashlyticsCore, this.timestamp, this.message);
         return;
      default:
         CrashlyticsCore.a(this.crashlyticsCore, this.timestamp, this.message);
      }
   }
}

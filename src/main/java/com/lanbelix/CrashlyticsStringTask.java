/*
 * Runnable that holds a CrashlyticsCore with a key and value string pair and, when run, hands all
 * three to one of two static CrashlyticsCore methods picked by mode.
 */
package com.lanbelix;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsStringTask implements Runnable {
   // Selects which CrashlyticsCore callback is run.
   public final int mode;
   public final CrashlyticsCore crashlyticsCore;
   public final String key;
   public final String value;

   public CrashlyticsStringTask(CrashlyticsCore crashlyticsCore, String key, String value, int mode) {
      this.mode = mode;
      this.crashlyticsCore = crashlyticsCore;
      this.key = key;
      this.value = value;
   }

   @Override
   public final void run() {
      // Mode 0 calls g; any other value, such as 1 or -1, calls k.
      switch(this.mode) {
      case 0:
         CrashlyticsCore.g(this.crashlyticsCore, this.key, this.value);
         return;
      default:
         CrashlyticsCore.k(this.crashlyticsCore, this.key, this.value);
      }
   }
}

/*
 * DisposableHandle that ties a Runnable to a HandlerContext; dispose calls removeCallbacks on the
 * context's u field, dropping any pending posts of that exact Runnable.
 */
package com.lanbelix;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements DisposableHandle {
   public final HandlerContext handler;
   public final Runnable runnable;

   public HandlerDisposable(HandlerContext handler, Runnable runnable) {
      this.handler = handler;
      this.runnable = runnable;
   }

   @Override
   public final void dispose() {
      this.handler.u.removeCallbacks(this.runnable);
   }
}

/*
 * LifecycleEventObserver that forwards each lifecycle event, with its owner, to one of two static
 * helpers chosen by mode: LifecycleController.a or MenuHostHelper.b.
 */
package com.lanbelix;

import androidx.core.view.MenuHostHelper;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleController;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlinx.coroutines.Job;

public final class LifecycleObserverAdapter implements LifecycleEventObserver {
   // 0: LifecycleController with Job, otherwise MenuHostHelper with MenuProvider.
   public final int mode;
   /**
    * Typed as Object so one class serves both helpers; the casts in onStateChanged require host
    * and payload to match mode, or the first event throws ClassCastException.
    */
   public final Object host;
   public final Object payload;

   public LifecycleObserverAdapter(int mode, Object host, Object payload) {
      this.mode = mode;
      this.host = host;
      this.payload = payload;
   }

   @Override
   public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
      switch(this.mode) {
      case 0:
         LifecycleController.a((LifecycleController)this.host, (Job)this.payload, owner, event);
         return;
      default:
         MenuHostHelper.b((MenuHostHelper)this.host, (MenuProvider)this.payload, owner, event);
      }
   }
}

/*
 * Static helper that returns a LifecycleRegistryOwner's Lifecycle by calling its getLifecycle.
 */
package com.lanbelix;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public abstract class LifecycleUtils {
   public static Lifecycle getLifecycle(LifecycleRegistryOwner lifecycleRegistryOwner) {
      return lifecycleRegistryOwner.getLifecycle();
   }
}

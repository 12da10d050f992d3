/*
 * Defers delivery of a ConfigUpdate to a coroutine ProducerScope. The mode picks between the ktx
 * and non-ktx registration callbacks when the runnable runs.
 */
package com.lanbelix;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1;

import kotlinx.coroutines.channels.ProducerScope;

public final class ConfigUpdateRunnable implements Runnable {

  public final int mode;
  public final ProducerScope scope;
  public final ConfigUpdate update;

  public ConfigUpdateRunnable(ProducerScope producerScope, ConfigUpdate configUpdate, int i) {
    this.mode = i;
    this.scope = producerScope;
    this.update = configUpdate;
  }

  @Override
  public final void run() {
    // Mode 0 selects the ktx callback, and any other value, not only 1, falls to the default
    // branch; both receive the same scope and update.
    switch (mode) {
      case 0:
        RemoteConfigKt$configUpdates$1$registration$1.a(this.scope, this.update);
        return;
      default:
        // Non-ktx variant of the same callback.
        com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1.a(
            this.scope, this.update);
        return;
    }
  }
}

/*
 * Receives both outcomes of a Task and hands them to RemoteConfigManager. Failures go to
 * RemoteConfigManager.a with the exception, and successes go to RemoteConfigManager.b with the
 * Boolean result.
 */
package com.lanbelix;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigResultListener implements OnSuccessListener, OnFailureListener {

  public final RemoteConfigManager manager;

  public RemoteConfigResultListener(RemoteConfigManager remoteConfigManager) {
    this.manager = remoteConfigManager;
  }

  @Override
  public void onFailure(Exception exc) {
    RemoteConfigManager.a(this.manager, exc);
  }

  @Override
  public void onSuccess(Object obj) {
    // A task result that is not a Boolean throws ClassCastException here.
    RemoteConfigManager.b(manager, (Boolean) obj);
  }
}

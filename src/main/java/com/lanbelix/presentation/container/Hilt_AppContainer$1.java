/*
 * Listener that Hilt's base activity registers so that an AppContainer is injected once its
 * context becomes available. It casts the activity's generated component to
 * AppContainer_GeneratedInjector.
 */
package com.lanbelix.presentation.container;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_AppContainer$1 implements OnContextAvailableListener {
  public Hilt_AppContainer$1(AppContainer appContainer) {
    this.activity = appContainer;
  }

  public final Hilt_AppContainer activity;

  @Override
  public final void onContextAvailable(Context context) {
    // Inject only once, on the first available context.
    if (!activity.injected) {
      // The flag is set before inject runs, so a repeated callback finds it true and skips.
      activity.injected = true;
      ((AppContainer_GeneratedInjector) activity.generatedComponent()).inject((AppContainer) activity);
    }
  }
}

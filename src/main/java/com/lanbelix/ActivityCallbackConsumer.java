/*
 * Adapts a FragmentActivity callback to an androidx Consumer. The mode fixed at construction picks
 * which static FragmentActivity hook receives each value.
 */
package com.lanbelix;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

public final class ActivityCallbackConsumer implements Consumer {

  public final int mode;
  public final FragmentActivity activity;

  public ActivityCallbackConsumer(FragmentActivity fragmentActivity, int i) {
    this.mode = i;
    this.activity = fragmentActivity;
  }

  @Override
  public final void accept(Object obj) {
    // Mode 0 expects a Configuration and every other mode expects an Intent, so a mismatched
    // argument throws ClassCastException.
    switch (mode) {
      case 0:
        FragmentActivity.X(activity, (Configuration) obj);
        return;
      default:
        FragmentActivity.Z(activity, (Intent) obj);
        return;
    }
  }
}

/*
 * Routes androidx Consumer events into FragmentManager. The mode fixed at construction decides
 * both the expected event type and which static FragmentManager method handles it.
 */
package com.lanbelix;

import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentManagerListener implements Consumer {

  public final int mode;
  public final FragmentManager manager;

  public FragmentManagerListener(FragmentManager fragmentManager, int i) {
    this.mode = i;
    this.manager = fragmentManager;
  }

  @Override
  public final void accept(Object obj) {
    // Mode 0 takes a Configuration, 1 an Integer, 2 a MultiWindowModeChangedInfo, and any other
    // value a PictureInPictureModeChangedInfo; a mismatched event throws ClassCastException.
    switch (mode) {
      case 0:
        FragmentManager.f(this.manager, (Configuration) obj);
        return;
      case 1:
        FragmentManager.a(this.manager, (Integer) obj);
        return;
      case 2:
        FragmentManager.e(this.manager, (MultiWindowModeChangedInfo) obj);
        return;
      default:
        FragmentManager.d(this.manager, (PictureInPictureModeChangedInfo) obj);
        return;
    }
  }
}

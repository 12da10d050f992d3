package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot always returns null, so callers must not use this binding as a view source.
 */
public final class ItemCardBlankBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}

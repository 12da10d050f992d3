package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot always returns null, so callers cannot obtain a view from this binding.
 */
public final class ItemProfileBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}

/*
 * A ViewBinding without views or an inflate method; getRoot returns null.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemTireModelBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}

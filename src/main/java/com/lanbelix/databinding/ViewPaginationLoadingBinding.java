/*
 * ViewBinding with no fields and no inflate or bind method; its getRoot hands back null.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewPaginationLoadingBinding implements ViewBinding {
  @Override
  public View getRoot() {
    return null;
  }
}

package com.lanbelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The skeleton layout and divider are supplied by the caller. The constructor takes the skeleton
 * before the divider.
 */
public final class ItemSelectionSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout skeleton;

  public ItemSelectionSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout skeleton, @NonNull View divider) {
    this.rootView = rootView;
    this.skeleton = skeleton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

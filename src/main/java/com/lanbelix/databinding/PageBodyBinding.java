package com.lanbelix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanbelix.presentation.misc.view.ShimmerView;

/**
 * Only the root and the shimmer are kept. The constructor accepts both image views and the title,
 * then discards them.
 */
public final class PageBodyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShimmerView shimmer;

  /**
   * The bottom sheet images and the title are required parameters but are never stored.
   */
  public PageBodyBinding(@NonNull FrameLayout rootView, @NonNull ImageView bodyBottomSheet,
      @NonNull ImageView bodyContainerBottomSheet, @NonNull ShimmerView shimmer,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

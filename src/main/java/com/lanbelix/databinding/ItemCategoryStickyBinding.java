package com.lanbelix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanbelix.presentation.misc.view.ShimmerView;

/**
 * Holds the sticky category header: a title with a shimmer view shown in the same frame.
 */
public final class ItemCategoryStickyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShimmerView shimmerView;

  @NonNull
  public final TextView title;

  public ItemCategoryStickyBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerView shimmerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.shimmerView = shimmerView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

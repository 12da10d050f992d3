package com.lanbelix.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the chart image inside its card root. The caller supplies both views.
 */
public final class ItemTopChartBinding implements ViewBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView rootView;

  public ItemTopChartBinding(@NonNull MaterialCardView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package com.lanbelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the root card and the inner ad card. Both are passed in by the caller, since this class
 * has no inflate or bind method.
 */
public final class ItemAdMediumBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView adCard;

  @NonNull
  public final MaterialCardView rootView;

  public ItemAdMediumBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView adCard) {
    this.rootView = rootView;
    this.adCard = adCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

package com.lanbelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanbelix.ads.nativead.render.views.AdMobNativeCardLargeView;

/**
 * Holds the card root and the large native ad view inside it. It has no inflate or bind method, so
 * the caller supplies both views.
 */
public final class ItemAdAdmobLargeBinding implements ViewBinding {
  @NonNull
  public final AdMobNativeCardLargeView adView;

  @NonNull
  public final MaterialCardView rootView;

  public ItemAdAdmobLargeBinding(@NonNull MaterialCardView rootView,
      @NonNull AdMobNativeCardLargeView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

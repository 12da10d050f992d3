package com.lanbelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanbelix.ads.nativead.render.views.AdMobNativeCardAccentMediumView;

/**
 * Holds the accent medium native ad view inside its card. This class has no factory method.
 */
public final class ItemWheelAdAdmobBinding implements ViewBinding {
  @NonNull
  public final AdMobNativeCardAccentMediumView adView;

  @NonNull
  public final MaterialCardView rootView;

  public ItemWheelAdAdmobBinding(@NonNull MaterialCardView rootView,
      @NonNull AdMobNativeCardAccentMediumView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

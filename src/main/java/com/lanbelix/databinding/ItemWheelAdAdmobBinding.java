/*
 * Inflates item_wheel_ad_admob and binds its card root to one required child, an
 * AdMobNativeCardAccentMediumView with id adView. Both inflate overloads end in bind. The
 * constructor is private, so bind is the only way to build a binding.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.lanbelix.R;
import com.lanbelix.ads.nativead.render.views.AdMobNativeCardAccentMediumView;

/**
 * View binding for item_wheel_ad_admob.xml (standard generated shape).
 */
public final class ItemWheelAdAdmobBinding implements ViewBinding {
  /**
   * Public here, and getRoot returns the same card, so both give the same object.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final AdMobNativeCardAccentMediumView adView;

  private ItemWheelAdAdmobBinding(@NonNull MaterialCardView rootView, @NonNull AdMobNativeCardAccentMediumView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelAdAdmobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelAdAdmobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. The card joins parent on the next line when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wheel_ad_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelAdAdmobBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup finds no adView under the root, the break reaches the throw with id still set
    // to adView.
    missingId: {
      id = R.id.adView;
      AdMobNativeCardAccentMediumView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      return new ItemWheelAdAdmobBinding((MaterialCardView) rootView, adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

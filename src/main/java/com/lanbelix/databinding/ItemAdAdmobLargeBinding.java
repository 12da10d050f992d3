/*
 * Inflates the item_ad_admob_large layout and pairs its card root with one required child, an
 * AdMobNativeCardLargeView found by id. Both inflate overloads end in bind, which can also wrap a
 * view that already exists. The constructor is private, so every instance comes from bind.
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
import com.lanbelix.ads.nativead.render.views.AdMobNativeCardLargeView;

/** View binding of res/layout/item_ad_admob_large.xml (hand-kept in the generator's shape). */
public final class ItemAdAdmobLargeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AdMobNativeCardLargeView adView;

  private ItemAdAdmobLargeBinding(@NonNull MaterialCardView rootView,
      @NonNull AdMobNativeCardLargeView adView) {
    this.rootView = rootView;
    this.adView = adView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdAdmobLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdAdmobLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params for
    // parent without adding the view. The next line attaches it only when asked, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_ad_admob_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdAdmobLargeBinding bind(@NonNull View rootView) {
    int id;
    // When the child is missing, the break leaves id holding that child's id, so the message below
    // names it, for example <package>:id/adView.
    missingId: {
      id = R.id.adView;
      AdMobNativeCardLargeView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      return new ItemAdAdmobLargeBinding((MaterialCardView) rootView, adView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates shimmer_ad_native_banner and binds a ConstraintLayout root to three required
 * ShimmerView children, v1, v2 and v3. Both inflate overloads feed bind, which finds the three by
 * id in that order and throws on the first one absent. The private constructor makes bind the only
 * factory.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbelix.R;
import com.lanbelix.presentation.misc.view.ShimmerView;

/** View binding of res/layout/shimmer_ad_native_banner.xml (hand-kept in the generator's shape). */
public final class ShimmerAdNativeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShimmerView v1;

  @NonNull
  public final ShimmerView v2;

  @NonNull
  public final ShimmerView v3;

  private ShimmerAdNativeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShimmerView v1,
      @NonNull ShimmerView v2,
      @NonNull ShimmerView v3) {
    this.rootView = rootView;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAdNativeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAdNativeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params without taking the view. The view is added only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_ad_native_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAdNativeBannerBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress, so with v1 found and v2 absent the break leaves id at v2
    // and the message ends in id/v2.
    missingId: {
      id = R.id.v1;
      ShimmerView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      ShimmerView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      ShimmerView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // A root other than ConstraintLayout fails this cast with ClassCastException after all three
      // lookups pass.
      return new ShimmerAdNativeBannerBinding((ConstraintLayout) rootView, v1, v2, v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.lanbelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.R;
import com.lanbelix.presentation.misc.view.ShimmerView;

/**
 * Only the root is kept. The three shimmer views must exist but are not stored.
 */
public final class ShimmerAdNativeBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ShimmerAdNativeBannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAdNativeBannerBinding bind(@NonNull View rootView) {
    // The cast happens before any check, so a root that is not a ConstraintLayout throws
    // ClassCastException even when the children are present.
    ConstraintLayout layout = (ConstraintLayout) rootView;
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // v1, v2 and v3 are only checked for presence, and the first missing one is named in the
      // exception.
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

      return new ShimmerAdNativeBannerBinding(layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates item_ad_medium and exposes its card root together with cvAd, a FrameLayout child looked
 * up by id. inflate builds the view and hands it to bind, which checks the child and builds the
 * binding. The public constructor, unlike bind, takes the views as given without any lookup.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.lanbelix.R;

/**
 * View binding for item_ad_medium: a card holding one native ad.
 */
public final class ItemAdMediumBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final FrameLayout cvAd;

  public ItemAdMediumBinding(@NonNull MaterialCardView rootView, @NonNull FrameLayout cvAd) {
    this.rootView = rootView;
    this.cvAd = cvAd;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view joins parent on the next line when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ad_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdMediumBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvAd;
      FrameLayout cvAd = ViewBindings.findChildViewById(rootView, id);
      if (cvAd == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root throws
      // ClassCastException.
      return new ItemAdMediumBinding((MaterialCardView) rootView, cvAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

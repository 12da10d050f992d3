/*
 * Binds item_search_car's image view and two text views to fields under a ConstraintLayout root.
 * inflate creates the views, and bind resolves them by id and throws on the first one that is
 * absent.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbelix.R;

/**
 * View binding for item_search_car: a car found by a tyre or rim search.
 */
public final class ItemSearchCarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMake;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvModel;

  /**
   * Public constructor: a binding can be built from existing views with no checks, whereas bind
   * verifies each id.
   */
  public ItemSearchCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMake, @NonNull TextView tvMake, @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.ivMake = ivMake;
    this.tvMake = tvMake;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The view is attached by addView when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCarBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order ivMake, tvMake, tvModel; the first missing one ends the block with id
    // still set to it.
    missingId: {
      id = R.id.ivMake;
      ImageView ivMake = ViewBindings.findChildViewById(rootView, id);
      if (ivMake == null) {
        break missingId;
      }

      id = R.id.tvMake;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tvModel;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // tvMake and tvModel are both TextViews, so swapping them here would compile and silently
      // mix them up.
      return new ItemSearchCarBinding((ConstraintLayout) rootView, ivMake, tvMake, tvModel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_make's two required children, found by id under the ConstraintLayout root. inflate
 * creates the views and bind does the lookups.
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
 * View binding for item_make: a make's logo and name.
 */
public final class ItemMakeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMake;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public, so a binding can be made from existing views with no id checks; bind is the checked
   * route.
   */
  public ItemMakeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMake, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivMake = ivMake;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but never attaches inside the inflater, so root is
    // always the layout's root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_make, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMakeBinding bind(@NonNull View rootView) {
    int id;
    // ivMake is checked before tvTitle, so if both are missing, only ivMake's id is reported.
    missingId: {
      id = R.id.ivMake;
      ImageView ivMake = ViewBindings.findChildViewById(rootView, id);
      if (ivMake == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView isn't a ConstraintLayout.
      return new ItemMakeBinding((ConstraintLayout) rootView, ivMake, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

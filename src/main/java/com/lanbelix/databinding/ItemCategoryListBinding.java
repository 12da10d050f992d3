/*
 * Turns one item_category_list row into typed view references. inflate builds the tree from the
 * layout, bind finds each required child by id and passes them to the private constructor, and
 * getRoot hands back the root. bind also works on a view inflated elsewhere from the same layout,
 * such as a recycled item view. Nothing but the final references is kept.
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
 * View binding for item_category_list: one history or favourite row with its favourite toggle and menu.
 */
public final class ItemCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivMake;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvTrim;

  private ItemCategoryListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull ImageView ivFavorites, @NonNull ImageView ivMake, @NonNull ImageView ivMenu, @NonNull TextView tvMake, @NonNull TextView tvTrim) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivFavorites = ivFavorites;
    this.ivMake = ivMake;
    this.ivMenu = ivMenu;
    this.tvMake = tvMake;
    this.tvTrim = tvTrim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here and done by addView below. The inflater still takes layout
    // params from parent, but it returns the layout's own root, which bind needs, instead of the
    // parent.
    View root = inflater.inflate(R.layout.item_category_list, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out with id still holding that view's
    // id. The error then names the first missing view in this order.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivFavorites;
      ImageView ivFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.ivMake;
      ImageView ivMake = ViewBindings.findChildViewById(rootView, id);
      if (ivMake == null) {
        break missingId;
      }

      id = R.id.ivMenu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.tvMake;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      id = R.id.tvTrim;
      TextView tvTrim = ViewBindings.findChildViewById(rootView, id);
      if (tvTrim == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root isn't a ConstraintLayout, even when every
      // child was found.
      return new ItemCategoryListBinding((ConstraintLayout) rootView, iv, ivFavorites, ivMake, ivMenu, tvMake, tvTrim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

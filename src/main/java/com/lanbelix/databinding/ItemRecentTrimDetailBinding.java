/*
 * Gives typed access to the views of one item_recent_trim_detail card rooted at a
 * MaterialCardView. inflate builds the card from the layout and passes it to bind. bind resolves
 * the seven required children by id in order and either constructs the binding or throws naming
 * the first missing id. getRoot returns the card.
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
import com.google.android.material.card.MaterialCardView;
import com.lanbelix.R;

/**
 * View binding for item_recent_trim_detail: a recent or favourite card with its loading placeholder.
 */
public final class ItemRecentTrimDetailBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivMake;

  @NonNull
  public final View shimmer;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvTrim;

  private ItemRecentTrimDetailBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout clContent, @NonNull ImageView iv, @NonNull ImageView ivFavorites, @NonNull ImageView ivMake, @NonNull View shimmer, @NonNull TextView tvMake, @NonNull TextView tvTrim) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.iv = iv;
    this.ivFavorites = ivFavorites;
    this.ivMake = ivMake;
    this.shimmer = shimmer;
    this.tvMake = tvMake;
    this.tvTrim = tvTrim;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentTrimDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the card with no parent, so it is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentTrimDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachToRoot false keeps the returned view
    // the card itself. addView below attaches it when attachToParent is true, in which case parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_recent_trim_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentTrimDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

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

      id = R.id.shimmer;
      // No cast beyond View happens here, so this step fails only when no descendant has the
      // shimmer id.
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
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

      // If the root is not a MaterialCardView, the cast throws ClassCastException even though
      // every child lookup succeeded.
      return new ItemRecentTrimDetailBinding((MaterialCardView) rootView, clContent, iv, ivFavorites, ivMake, shimmer, tvMake, tvTrim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

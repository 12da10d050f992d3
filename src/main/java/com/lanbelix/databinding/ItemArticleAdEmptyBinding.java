/*
 * Inflates item_article_ad_empty, a card whose only required child is an included layout with id
 * shimmer, and wraps that child in its own ShimmerArticleBinding. bind finds the included view,
 * then delegates to ShimmerArticleBinding.bind, which does any checks on the included layout's own
 * children.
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

/**
 * Pairs the card root with the nested shimmer placeholder binding.
 */
public final class ItemArticleAdEmptyBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ShimmerArticleBinding shimmer;

  public ItemArticleAdEmptyBinding(@NonNull MaterialCardView rootView,
      @NonNull ShimmerArticleBinding shimmer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleAdEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_ad_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleAdEmptyBinding bind(@NonNull View rootView) {
    // A single required child needs no labelled block. The missing case throws straight away with
    // the resource name, for example <package>:id/shimmer.
    int id = R.id.shimmer;
    View shimmer = ViewBindings.findChildViewById(rootView, id);
    if (shimmer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The included view is passed to ShimmerArticleBinding.bind as its root, so the nested
    // binding's fields point into the included layout, not into this card.
    return new ItemArticleAdEmptyBinding((MaterialCardView) rootView, ShimmerArticleBinding.bind(shimmer));
  }
}

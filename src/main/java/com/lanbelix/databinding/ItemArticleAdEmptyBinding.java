package com.lanbelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Pairs the card root with the nested shimmer placeholder binding. There is no inflate method, so
 * the caller builds both.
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
}

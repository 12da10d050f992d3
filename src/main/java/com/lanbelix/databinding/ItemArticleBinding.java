/*
 * Binds an article row: a MaterialCardView root holding a content section, an image, two
 * TextViews, a placeholder view and an included shimmer layout. bind() looks up the six children
 * by id in order. For the included layout it finds the include's root and builds a nested
 * ShimmerArticleBinding from it, which is exposed as a field. The first absent id makes bind()
 * throw with that id's resource name, and the inflate overloads inflate the layout and then call
 * bind().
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
 * View binding for item_article: an article row with its loading placeholder.
 */
public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView iv;

  /**
   * This holds a whole binding, not a View. Its views are reached through its own fields, after
   * being resolved when this binding was built.
   */
  @NonNull
  public final ShimmerArticleBinding shimmerArticle;

  @NonNull
  public final View shimmerImage;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  private ItemArticleBinding(@NonNull MaterialCardView rootView, @NonNull ConstraintLayout clContent, @NonNull ImageView iv, @NonNull ShimmerArticleBinding shimmerArticle, @NonNull View shimmerImage, @NonNull TextView tvDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.iv = iv;
    this.shimmerArticle = shimmerArticle;
    this.shimmerImage = shimmerImage;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attaching is done below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the step reached, so a break reports the first absent view in this order.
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

      id = R.id.shimmerArticle;
      // The include is first found as a plain View under its include id. A null here reports
      // ":id/shimmerArticle" through this method's own message.
      View shimmerArticleView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerArticleView == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Whatever it throws is not caught here,
      // and the later views are not looked up.
      ShimmerArticleBinding shimmerArticle = ShimmerArticleBinding.bind(shimmerArticleView);

      id = R.id.shimmerImage;
      View shimmerImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerImage == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All six were found. The root must be a MaterialCardView, or the cast throws
      // ClassCastException.
      return new ItemArticleBinding((MaterialCardView) rootView, clContent, iv, shimmerArticle, shimmerImage, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

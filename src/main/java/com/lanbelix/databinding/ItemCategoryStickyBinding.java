/*
 * Inflates item_category_sticky and binds a FrameLayout root holding a ShimmerView and a category
 * TextView. Both inflate overloads lead into bind, which looks up shimmerCategory, then
 * tvCategory, and fails on the first one that is absent. The private constructor keeps bind as the
 * only way to build a binding.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbelix.R;
import com.lanbelix.presentation.misc.view.ShimmerView;

/** View binding of res/layout/item_category_sticky.xml (hand-kept in the generator's shape). */
public final class ItemCategoryStickyBinding implements ViewBinding {
  /**
   * Private, unlike the child fields; callers reach it through getRoot, which returns it typed as
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerView shimmerCategory;

  @NonNull
  public final TextView tvCategory;

  private ItemCategoryStickyBinding(@NonNull FrameLayout rootView,
      @NonNull ShimmerView shimmerCategory,
      @NonNull TextView tvCategory) {
    this.rootView = rootView;
    this.shimmerCategory = shimmerCategory;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryStickyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_ attributes are not applied as params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryStickyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category_sticky, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryStickyBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the child that failed.
    // With shimmerCategory present and tvCategory absent, the message ends in id/tvCategory.
    missingId: {
      id = R.id.shimmerCategory;
      ShimmerView shimmerCategory = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCategory == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ItemCategoryStickyBinding((FrameLayout) rootView, shimmerCategory, tvCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

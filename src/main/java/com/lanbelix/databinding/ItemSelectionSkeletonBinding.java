/*
 * Inflates item_selection_skeleton, a ConstraintLayout row that must contain a divider, and
 * exposes the root under both rootView and skeleton. inflate always hands the view to bind, which
 * checks the one child and builds the binding.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.R;

public final class ItemSelectionSkeletonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout skeleton;

  /**
   * The public constructor takes skeleton before divider and checks nothing. bind passes the same
   * view for rootView and skeleton.
   */
  public ItemSelectionSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout skeleton, @NonNull View divider) {
    this.rootView = rootView;
    this.skeleton = skeleton;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selection_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** The skeleton is the row itself: the layout whose constraints size the placeholder bar. */
  @NonNull
  public static ItemSelectionSkeletonBinding bind(@NonNull View rootView) {
    // Only divider is required. If it is absent, bind throws at once with its resource name, for
    // example <package>:id/divider.
    View divider = ViewBindings.findChildViewById(rootView, R.id.divider);
    if (divider == null) {
      String missingId = rootView.getResources().getResourceName(R.id.divider);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Both casts are applied to one object, so skeleton == rootView, and a root of another type
    // fails with ClassCastException.
    return new ItemSelectionSkeletonBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, divider);
  }
}

/*
 * Wraps a view inflated from item_plus_minus_sizing in six typed child references below a
 * FrameLayout root. inflate creates the tree and calls bind, which looks up the children in a
 * fixed order and throws at the first absent one. getRoot returns the root. The constructor is
 * private, so bind is the only way to obtain an instance.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbelix.R;
import com.lanbelix.presentation.misc.view.ShimmerView;

/** View binding of res/layout/item_plus_minus_sizing.xml (hand-kept in the generator's shape). */
public final class ItemPlusMinusSizingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as ShimmerView, so the view with id shimmer must be of that class, or the cast in bind
   * fails.
   */
  @NonNull
  public final ShimmerView shimmer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWidthDiff;

  @NonNull
  public final TextView tvDiameterDiff;

  @NonNull
  public final TextView tvSuggestion;

  private ItemPlusMinusSizingBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContent,
      @NonNull ShimmerView shimmer,
      @NonNull TextView tvTitle,
      @NonNull TextView tvWidthDiff,
      @NonNull TextView tvDiameterDiff,
      @NonNull TextView tvSuggestion) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.shimmer = shimmer;
    this.tvTitle = tvTitle;
    this.tvWidthDiff = tvWidthDiff;
    this.tvDiameterDiff = tvDiameterDiff;
    this.tvSuggestion = tvSuggestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlusMinusSizingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlusMinusSizingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the inflated root itself. Attaching
    // happens afterwards via addView and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_plus_minus_sizing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlusMinusSizingBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the return and leaves id at that view's id, which the throw
    // below turns into a resource name.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerView shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWidthDiff;
      TextView tvWidthDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvWidthDiff == null) {
        break missingId;
      }

      id = R.id.tvDiameterDiff;
      TextView tvDiameterDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvDiameterDiff == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      // Argument order must match the constructor's. The four TextViews share a type, so swapping
      // two would compile and bind the wrong views.
      return new ItemPlusMinusSizingBinding((FrameLayout) rootView, clContent, shimmer, tvTitle, tvWidthDiff, tvDiameterDiff, tvSuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps an inflated item_generation view onto nine typed references. inflate creates the tree, bind
 * checks eight required children in a fixed order and builds the binding, and getRoot returns the
 * ConstraintLayout root. The constructor is public, so callers can also assemble a binding from
 * views they already hold, skipping the id checks.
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
import com.google.android.material.chip.ChipGroup;
import com.lanbelix.R;

/**
 * View binding for item_generation: a generation's picture, name, years, bodies and regions.
 */
public final class ItemGenerationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvGenerationLabel;

  @NonNull
  public final TextView tvGenerationName;

  @NonNull
  public final TextView tvYears;

  @NonNull
  public final TextView tvBodiesLabel;

  @NonNull
  public final TextView tvBodies;

  @NonNull
  public final TextView tvRegionsLabel;

  @NonNull
  public final ChipGroup chipsRegions;

  public ItemGenerationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv, @NonNull TextView tvGenerationLabel, @NonNull TextView tvGenerationName, @NonNull TextView tvYears, @NonNull TextView tvBodiesLabel, @NonNull TextView tvBodies, @NonNull TextView tvRegionsLabel, @NonNull ChipGroup chipsRegions) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvGenerationLabel = tvGenerationLabel;
    this.tvGenerationName = tvGenerationName;
    this.tvYears = tvYears;
    this.tvBodiesLabel = tvBodiesLabel;
    this.tvBodies = tvBodies;
    this.tvRegionsLabel = tvRegionsLabel;
    this.chipsRegions = chipsRegions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root is returned detached and with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type while still returning the inflated root itself. addView then attaches it only on
    // request, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenerationBinding bind(@NonNull View rootView) {
    int id;
    // Every check stores its id first, so a missing view breaks out of this block with id still
    // set. Exactly the first absent view, in the order iv through chipsRegions, is reported.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvGenerationLabel;
      TextView tvGenerationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerationLabel == null) {
        break missingId;
      }

      id = R.id.tvGenerationName;
      TextView tvGenerationName = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerationName == null) {
        break missingId;
      }

      id = R.id.tvYears;
      TextView tvYears = ViewBindings.findChildViewById(rootView, id);
      if (tvYears == null) {
        break missingId;
      }

      id = R.id.tvBodiesLabel;
      TextView tvBodiesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBodiesLabel == null) {
        break missingId;
      }

      id = R.id.tvBodies;
      TextView tvBodies = ViewBindings.findChildViewById(rootView, id);
      if (tvBodies == null) {
        break missingId;
      }

      id = R.id.tvRegionsLabel;
      TextView tvRegionsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionsLabel == null) {
        break missingId;
      }

      id = R.id.chipsRegions;
      // The assignment casts the found view to ChipGroup, so a view with this id of another type
      // fails with ClassCastException instead of reaching the null check.
      ChipGroup chipsRegions = ViewBindings.findChildViewById(rootView, id);
      if (chipsRegions == null) {
        break missingId;
      }

      return new ItemGenerationBinding((ConstraintLayout) rootView, iv, tvGenerationLabel, tvGenerationName, tvYears, tvBodiesLabel, tvBodies, tvRegionsLabel, chipsRegions);
    }
    // getResourceName turns the numeric id into its resource name, so the message reads as the id
    // written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

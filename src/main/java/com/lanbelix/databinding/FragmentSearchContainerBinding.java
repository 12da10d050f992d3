/*
 * Keeps typed references to the two views inside the search container layout, the ChipGroup and
 * the FrameLayout slot, so callers don't repeat the lookups. Every path ends in bind: the inflate
 * overloads inflate the layout and pass its root on, or a caller hands bind a root it already has.
 * bind returns a binding only when both children are found, so the fields are never null.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.chip.ChipGroup;
import com.lanbelix.R;

/**
 * View binding for fragment_search_container: the search type chips and the slot for the chosen search.
 */
public final class FragmentSearchContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chips;

  @NonNull
  public final FrameLayout flSearchContainer;

  public FragmentSearchContainerBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chips, @NonNull FrameLayout flSearchContainer) {
    this.rootView = rootView;
    this.chips = chips;
    this.flSearchContainer = flSearchContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_search_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the first
    // absent view in lookup order, here chips before flSearchContainer.
    missingId: {
      id = R.id.chips;
      ChipGroup chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.flSearchContainer;
      FrameLayout flSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (flSearchContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentSearchContainerBinding((ConstraintLayout) rootView, chips, flSearchContainer);
    }
    // getResourceName gives the full name, so a missing chips view produces a message ending in
    // id/chips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

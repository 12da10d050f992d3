/*
 * Inflates item_modification and binds three required children of its ConstraintLayout root: a
 * ChipGroup, a divider View and a TextView. The two-argument inflate does inflation and lookup
 * without attaching. The three-argument overload builds on it and adds the root to parent only
 * after every child was found.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.lanbelix.R;

public final class ItemModificationBinding implements ViewBinding {
  @NonNull
  public final ChipGroup chips;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView modification;

  @NonNull
  public final ConstraintLayout rootView;

  public ItemModificationBinding(@NonNull ConstraintLayout rootView, @NonNull ChipGroup chips,
      @NonNull View divider, @NonNull TextView modification) {
    this.rootView = rootView;
    this.chips = chips;
    this.divider = divider;
    this.modification = modification;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModificationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent here only lends layout params. This overload never attaches, which leaves that choice
    // to the caller or to the overload below.
    View root = inflater.inflate(R.layout.item_modification, parent, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is chips, divider, tvModification. For example, with chips found and divider
    // absent, id holds the divider id when the break leaves the block.
    missingId: {
      id = R.id.chips;
      ChipGroup chips = ViewBindings.findChildViewById(root, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      // The layout id tvModification is stored in the field modification, while chips and divider
      // keep their ids as field names.
      id = R.id.tvModification;
      TextView modification = ViewBindings.findChildViewById(root, id);
      if (modification == null) {
        break missingId;
      }

      return new ItemModificationBinding((ConstraintLayout) root, chips, divider,
          modification);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemModificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Binding comes first and attaching after, so a layout missing a child throws before parent is
    // changed.
    ItemModificationBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}

package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.R;

/**
 * Binds a selectable row: the selection text, a check icon and a divider.
 */
public final class ItemSelectionBinding implements ViewBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView selection;

  public ItemSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView check, @NonNull TextView selection) {
    this.rootView = rootView;
    this.divider = divider;
    this.check = check;
    this.selection = selection;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The row is never attached here, and the caller must add it.
   */
  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_selection, parent, false);
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookup order is divider, ivCheck, tvSelection, which decides which missing id the exception
    // reports.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView check = ViewBindings.findChildViewById(root, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tvSelection;
      TextView selection = ViewBindings.findChildViewById(root, id);
      if (selection == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of item_selection is not a ConstraintLayout.
      return new ItemSelectionBinding((ConstraintLayout) root, divider, check, selection);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    ItemSelectionBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}

/*
 * Inflates item_filter, whose root is itself a Chip, and exposes that one view both as rootView
 * and as chip.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.lanbelix.R;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  public final Chip chip;

  @NonNull
  public final Chip rootView;

  public ItemFilterBinding(@NonNull Chip rootView, @NonNull Chip chip) {
    this.rootView = rootView;
    this.chip = chip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the chip, so both fields name the same object. A
    // root of another type throws ClassCastException here.
    Chip chip = (Chip) root;

    return new ItemFilterBinding((Chip) root, chip);
  }
}

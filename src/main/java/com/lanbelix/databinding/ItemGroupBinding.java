/*
 * Inflates item_group, a layout whose root is a TextView, and returns it as both rootView and
 * title. The three-argument inflate builds the binding through the two-argument one, then decides
 * whether to attach it.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lanbelix.R;

public final class ItemGroupBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView title;

  public ItemGroupBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    View root = inflater.inflate(R.layout.item_group, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    TextView title = (TextView) root;

    return new ItemGroupBinding((TextView) root, title);
  }

  @NonNull
  public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation and the cast finish before attaching, so parent is only changed after the root has
    // been bound. Attaching needs a non-null parent.
    ItemGroupBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }
}

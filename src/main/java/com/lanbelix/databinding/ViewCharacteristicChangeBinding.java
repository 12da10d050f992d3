/*
 * Binds the view_characteristic_change layout, which holds an arrow image and a label. inflate
 * merges the layout into a parent and then binds against that parent. bind finds both children by
 * id and keeps them in public fields. Since the constructor is private, only these static methods
 * can create an instance.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbelix.R;

/**
 * View binding for view_characteristic_change.
 */
public final class ViewCharacteristicChangeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private, so every instance has passed the lookups in bind.
   */
  private ViewCharacteristicChangeBinding(@NonNull View rootView, @NonNull AppCompatImageView ivArrow, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCharacteristicChangeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null root, this LayoutInflater overload attaches the inflated views to parent and
    // returns parent. The return value is dropped, and the children are looked up under parent
    // instead.
    inflater.inflate(R.layout.view_characteristic_change, parent);
    // The binding's root is therefore the parent itself, not a view created from the layout.
    return bind(parent);
  }

  @NonNull
  public static ViewCharacteristicChangeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup jumps past the return with id set to the view that was missing.
    missingId: {
      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any view type, including the parent from
      // inflate, is accepted as root.
      return new ViewCharacteristicChangeBinding(rootView, ivArrow, tvLabel);
    }
    // If ivArrow is found but tvLabel is not, id is R.id.tvLabel, and that name goes into the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

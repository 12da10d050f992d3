/*
 * Inflates item_selection and binds a ConstraintLayout row with a divider, a check ImageView and a
 * selection TextView. Both inflate overloads hand off to bind, which looks up divider, ivCheck and
 * tvSelection in that order. The private constructor leaves bind as the only way to build a
 * binding.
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
import com.lanbelix.R;

/** View binding of res/layout/item_selection.xml (hand-kept in the generator's shape). */
public final class ItemSelectionBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView selection;

  private ItemSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider,
      @NonNull ImageView check,
      @NonNull TextView selection) {
    this.rootView = rootView;
    this.divider = divider;
    this.check = check;
    this.selection = selection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Fields do not all match ids: ivCheck fills check and tvSelection fills selection. With
    // divider and ivCheck found but tvSelection absent, the break leaves id at tvSelection and the
    // message names it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tvSelection;
      TextView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      // The root is cast without a type check, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here.
      return new ItemSelectionBinding((ConstraintLayout) rootView, divider, check, selection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

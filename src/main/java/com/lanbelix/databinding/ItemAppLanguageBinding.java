/*
 * Inflates item_app_language and binds three required children of its ConstraintLayout root: a
 * check ImageView (id ivCheck) and two TextViews (ids tvNameLocalized and tvNameNative). Lookup
 * happens inside inflate itself. For a view that already exists, only the public constructor can
 * wrap it, and it does no lookup.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.R;

public final class ItemAppLanguageBinding implements ViewBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView nameLocalized;

  @NonNull
  public final TextView nameNative;

  @NonNull
  public final ConstraintLayout rootView;

  public ItemAppLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView check,
      @NonNull TextView nameLocalized, @NonNull TextView nameNative) {
    this.rootView = rootView;
    this.check = check;
    this.nameLocalized = nameLocalized;
    this.nameNative = nameNative;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app_language, parent, false);
    // The row is added to parent before its children are checked, so if a lookup fails the
    // exception is thrown with the row already attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Field names differ from the layout ids: ivCheck fills check, tvNameLocalized fills
      // nameLocalized and tvNameNative fills nameNative.
      id = R.id.ivCheck;
      ImageView check = ViewBindings.findChildViewById(root, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.tvNameLocalized;
      TextView nameLocalized = ViewBindings.findChildViewById(root, id);
      if (nameLocalized == null) {
        break missingId;
      }

      id = R.id.tvNameNative;
      TextView nameNative = ViewBindings.findChildViewById(root, id);
      if (nameNative == null) {
        break missingId;
      }

      return new ItemAppLanguageBinding((ConstraintLayout) root, check, nameLocalized,
          nameNative);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates item_image_pick, a card that must contain a TextView with id tvAddPhoto, and binds only
 * the card itself.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanbelix.R;

public final class ItemImagePickBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  /**
   * The public constructor takes just the root and checks nothing, so a binding built this way
   * skips the tvAddPhoto presence check done in inflate.
   */
  public ItemImagePickBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePickBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // tvAddPhoto is looked up only to confirm it exists. The binding keeps no field for it, so
      // callers reach it only through the root.
      id = R.id.tvAddPhoto;
      TextView tvAddPhoto = ViewBindings.findChildViewById(root, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      return new ItemImagePickBinding((MaterialCardView) root);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

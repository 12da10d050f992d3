/*
 * Inflates item_image, a card with two required ImageViews, and binds them by id: ivImage into
 * image and ivRemove into remove. Everything happens in the one inflate method, which attaches the
 * card to parent on request before checking its children.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanbelix.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView remove;

  @NonNull
  public final MaterialCardView rootView;

  public ItemImageBinding(@NonNull MaterialCardView rootView, @NonNull ImageView image,
      @NonNull ImageView remove) {
    this.rootView = rootView;
    this.image = image;
    this.remove = remove;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // ivImage is checked before ivRemove, so if both are missing only the ivImage id appears in
    // the exception.
    missingId: {
      id = R.id.ivImage;
      ImageView image = ViewBindings.findChildViewById(root, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView remove = ViewBindings.findChildViewById(root, id);
      if (remove == null) {
        break missingId;
      }

      // The card root is cast without a type check, so a root of any other type throws
      // ClassCastException rather than the missing-id exception.
      return new ItemImageBinding((MaterialCardView) root, image, remove);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

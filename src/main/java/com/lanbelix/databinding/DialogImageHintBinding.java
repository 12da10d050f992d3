/*
 * Wraps the views of dialog_image_hint: a MaterialButton, an image and a title inside a
 * LinearLayout root. The inflate overloads lead into bind, which looks up the three views in a
 * fixed order and stops at the first one missing. A binding that is returned therefore has every
 * field set.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.lanbelix.R;

/**
 * View binding for dialog_image_hint.
 */
public final class DialogImageHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  private DialogImageHintBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnGotIt, @NonNull ImageView ivImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container; the caller adds getRoot to a dialog or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_hint, parent, false);
    // If attachToParent is true and parent is null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageHintBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnGotIt, ivImage, tvTitle; if several are missing, only the first in that order
    // is reported.
    missingId: {
      id = R.id.btnGotIt;
      // The result type is inferred from the variable. A view with this id that is not a
      // MaterialButton throws ClassCastException instead of breaking to the error path.
      MaterialButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogImageHintBinding((LinearLayout) rootView, btnGotIt, ivImage, tvTitle);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:type/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

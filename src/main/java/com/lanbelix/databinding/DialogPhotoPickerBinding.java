/*
 * Binds dialog_photo_picker: a LinearLayout root with the btnTakePhoto and btnTakeFromGallery
 * buttons. Only the three-argument inflate is offered; it builds the tree and passes it to bind.
 * bind looks the buttons up in order and returns the binding only when both exist.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.lanbelix.R;

/**
 * View binding for dialog_photo_picker: the photo source choice, camera or gallery.
 */
public final class DialogPhotoPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnTakePhoto;

  @NonNull
  public final MaterialButton btnTakeFromGallery;

  public DialogPhotoPickerBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnTakePhoto, @NonNull MaterialButton btnTakeFromGallery) {
    this.rootView = rootView;
    this.btnTakePhoto = btnTakePhoto;
    this.btnTakeFromGallery = btnTakeFromGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached during inflation, so the layout root is returned. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoPickerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return and falls through to the exception, with id
    // holding the ID that was not found.
    missingId: {
      id = R.id.btnTakePhoto;
      MaterialButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      // This button is checked second. If both buttons are absent, the error names btnTakePhoto,
      // because the first failure already breaks out.
      id = R.id.btnTakeFromGallery;
      MaterialButton btnTakeFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeFromGallery == null) {
        break missingId;
      }

      return new DialogPhotoPickerBinding((LinearLayout) rootView, btnTakePhoto, btnTakeFromGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

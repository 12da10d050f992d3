/*
 * Holds typed references to every input of the correction form: toolbar, hint, name, email,
 * correction type, message, photo list and submit button. inflate builds the layout and passes its
 * root to bind, and bind resolves all fourteen children in a fixed order. A binding exists only
 * when every child was found. If any child is absent, construction stops with an exception naming
 * the first one missing, so callers never see a partly filled binding. Each TextInputLayout and
 * its TextInputEditText are separate fields, and both are looked up from the root rather than from
 * one another.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanbelix.R;

/**
 * View binding for fragment_submit_correction: the correction form (name, email, type, message, photos) and its submit button.
 */
public final class FragmentSubmitCorrectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout tilCorrectionType;

  @NonNull
  public final TextInputEditText etCorrectionType;

  /**
   * Typed only as View, so bind takes any view class carrying this ID; the other fields need their
   * exact widget class.
   */
  @NonNull
  public final View clickCorrectionType;

  @NonNull
  public final TextInputLayout tilMessage;

  @NonNull
  public final TextInputEditText etMessage;

  @NonNull
  public final TextView tvPhotosHint;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * The constructor is public and runs no checks, so a caller may pair views from different
   * layouts; bind is the path that guarantees they come from one inflated tree.
   */
  public FragmentSubmitCorrectionBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView tvHint, @NonNull TextInputLayout tilName, @NonNull TextInputEditText etName, @NonNull TextInputLayout tilEmail, @NonNull TextInputEditText etEmail, @NonNull TextInputLayout tilCorrectionType, @NonNull TextInputEditText etCorrectionType, @NonNull View clickCorrectionType, @NonNull TextInputLayout tilMessage, @NonNull TextInputEditText etMessage, @NonNull TextView tvPhotosHint, @NonNull RecyclerView rvImages, @NonNull MaterialButton btnSubmit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvHint = tvHint;
    this.tilName = tilName;
    this.etName = etName;
    this.tilEmail = tilEmail;
    this.etEmail = etEmail;
    this.tilCorrectionType = tilCorrectionType;
    this.etCorrectionType = etCorrectionType;
    this.clickCorrectionType = clickCorrectionType;
    this.tilMessage = tilMessage;
    this.etMessage = etMessage;
    this.tvPhotosHint = tvPhotosHint;
    this.rvImages = rvImages;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate here takes a parent. Pass null with attachToParent false to inflate without
   * one. Passing true with a null parent fails in addView.
   */
  @NonNull
  public static FragmentSubmitCorrectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately keeps the returned
    // root equal to the layout's own top view, which bind expects.
    View root = inflater.inflate(R.layout.fragment_submit_correction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitCorrectionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves id naming the first absent view, in the
    // order toolbar, tvHint, tilName and so on down to btnSubmit. A view with the right ID but the
    // wrong class fails with ClassCastException at assignment, not here.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tilCorrectionType;
      TextInputLayout tilCorrectionType = ViewBindings.findChildViewById(rootView, id);
      if (tilCorrectionType == null) {
        break missingId;
      }

      id = R.id.etCorrectionType;
      TextInputEditText etCorrectionType = ViewBindings.findChildViewById(rootView, id);
      if (etCorrectionType == null) {
        break missingId;
      }

      // This lookup cannot fail on type, because the local is a plain View, so only absence stops
      // it.
      id = R.id.clickCorrectionType;
      View clickCorrectionType = ViewBindings.findChildViewById(rootView, id);
      if (clickCorrectionType == null) {
        break missingId;
      }

      id = R.id.tilMessage;
      TextInputLayout tilMessage = ViewBindings.findChildViewById(rootView, id);
      if (tilMessage == null) {
        break missingId;
      }

      id = R.id.etMessage;
      TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.tvPhotosHint;
      TextView tvPhotosHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotosHint == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even after
      // every child was found.
      return new FragmentSubmitCorrectionBinding((LinearLayout) rootView, toolbar, tvHint, tilName, etName, tilEmail, etEmail, tilCorrectionType, etCorrectionType, clickCorrectionType, tilMessage, etMessage, tvPhotosHint, rvImages, btnSubmit);
    }
    // Reached only through a break. The message carries the full resource name, for example one
    // ending in id/etEmail when only the email field is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds dialog_thank_you_pro, giving the dialog typed access to its LinearLayout root, the Lottie
 * animView and the btnOk button. Either inflate overload builds the tree and passes it to bind.
 * bind requires both children and throws, naming the first one missing.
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
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.lanbelix.R;

/**
 * View binding for dialog_thank_you_pro: the thank-you-for-Pro dialog.
 */
public final class DialogThankYouProBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final MaterialButton btnOk;

  public DialogThankYouProBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animView,
      @NonNull MaterialButton btnOk) {
    this.rootView = rootView;
    this.animView = animView;
    this.btnOk = btnOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThankYouProBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: nothing is attached, and no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThankYouProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root. Adding it to the parent is a
    // separate, optional step.
    View root = inflater.inflate(R.layout.dialog_thank_you_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThankYouProBinding bind(@NonNull View rootView) {
    int id;
    // animView is resolved before btnOk, so if both are absent the error names animView.
    missingId: {
      id = R.id.animView;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout for this cast.
      return new DialogThankYouProBinding((LinearLayout) rootView, animView, btnOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}


/*
 * Binds dialog_rate_us: cancel and rate buttons, a smile image and a header background view under
 * a LinearLayout root. Here the root field and the constructor are public, so a caller can build
 * an instance directly and skip the id checks that bind makes. inflate and bind remain the checked
 * path.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.lanbelix.R;

/**
 * View binding for dialog_rate_us: the rate us dialog.
 */
public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnRate;

  @NonNull
  public final ImageView ivSmile;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View vHeaderBg;

  public DialogRateUsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnRate,
      @NonNull ImageView ivSmile,
      @NonNull View vHeaderBg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnRate = btnRate;
    this.ivSmile = ivSmile;
    this.vHeaderBg = vHeaderBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply LayoutParams; attaching is a separate step, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run cancel, rate, smile, header; a missing view breaks out with id set to it.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnRate;
      MaterialButton btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }

      id = R.id.ivSmile;
      ImageView ivSmile = ViewBindings.findChildViewById(rootView, id);
      if (ivSmile == null) {
        break missingId;
      }

      id = R.id.vHeaderBg;
      View vHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderBg == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogRateUsBinding((LinearLayout) rootView, btnCancel, btnRate, ivSmile, vHeaderBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; callers
    // that catch it find the resource name of the missing view in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}


/*
 * Holds typed references to the sizing screen's toolbar, parameters text, hint card, the two
 * sizing buttons and the ad container. The constructor is private, so the only source of instances
 * is bind, reached directly or through either inflate overload. bind checks every child in a fixed
 * order and throws naming the first absent ID, so any binding that exists has all six views. The
 * root is kept private and is exposed only through getRoot.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanbelix.R;

/** View binding of res/layout/fragment_upsteps.xml (hand-kept in the generator's shape). */
public final class FragmentUpstepsBinding implements ViewBinding {
  /**
   * Private, unlike the child fields. Outside code reads it through getRoot, which returns this
   * same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvParams;

  @NonNull
  public final MaterialCardView cvHint;

  @NonNull
  public final MaterialButton btnPlusSizing;

  @NonNull
  public final MaterialButton btnMinusSizing;

  @NonNull
  public final FrameLayout cvAd;

  /**
   * Private, so every binding passes through bind's checks, and each field is guaranteed to come
   * from one inflated tree.
   */
  private FragmentUpstepsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvParams,
      @NonNull MaterialCardView cvHint,
      @NonNull MaterialButton btnPlusSizing,
      @NonNull MaterialButton btnMinusSizing,
      @NonNull FrameLayout cvAd) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvParams = tvParams;
    this.cvHint = cvHint;
    this.btnPlusSizing = btnPlusSizing;
    this.btnMinusSizing = btnMinusSizing;
    this.cvAd = cvAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpstepsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpstepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so addView below is the only way the root joins parent. That step
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_upsteps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpstepsBinding bind(@NonNull View rootView) {
    int id;
    // Order: toolbar, tvParams, cvHint, btnPlusSizing, btnMinusSizing, cvAd. id tracks the current
    // lookup, so breaking out reports the earliest absent one.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvParams;
      TextView tvParams = ViewBindings.findChildViewById(rootView, id);
      if (tvParams == null) {
        break missingId;
      }

      id = R.id.cvHint;
      MaterialCardView cvHint = ViewBindings.findChildViewById(rootView, id);
      if (cvHint == null) {
        break missingId;
      }

      id = R.id.btnPlusSizing;
      MaterialButton btnPlusSizing = ViewBindings.findChildViewById(rootView, id);
      if (btnPlusSizing == null) {
        break missingId;
      }

      id = R.id.btnMinusSizing;
      MaterialButton btnMinusSizing = ViewBindings.findChildViewById(rootView, id);
      if (btnMinusSizing == null) {
        break missingId;
      }

      id = R.id.cvAd;
      FrameLayout cvAd = ViewBindings.findChildViewById(rootView, id);
      if (cvAd == null) {
        break missingId;
      }

      // Reached only with all six children found. The root must be a LinearLayout, otherwise the
      // cast throws ClassCastException.
      return new FragmentUpstepsBinding((LinearLayout) rootView, toolbar, tvParams, cvHint, btnPlusSizing, btnMinusSizing, cvAd);
    }
    // Turns the failing ID into its full resource name for the exception message, for example a
    // name ending in id/cvHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

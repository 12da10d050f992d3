/*
 * Holds the daily-limit screen's three action buttons and its progress bar, all under a
 * LinearLayout root. Building goes from inflate to bind to the constructor. bind checks four IDs
 * in order and throws NullPointerException naming the first one it cannot find. The constructor is
 * public, so callers may also build an instance from views they already hold, skipping bind's
 * checks.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.lanbelix.R;

/**
 * View binding for fragment_limit_reached: the daily limit screen.
 */
public final class FragmentLimitReachedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBuyPro;

  @NonNull
  public final MaterialButton btnExtend;

  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final ProgressBar progress;

  /**
   * No check is made here, and the NonNull annotations are not enforced at run time, so a direct
   * caller must pass real views itself.
   */
  public FragmentLimitReachedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBuyPro,
      @NonNull MaterialButton btnExtend,
      @NonNull MaterialButton btnGotIt,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnBuyPro = btnBuyPro;
    this.btnExtend = btnExtend;
    this.btnGotIt = btnGotIt;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitReachedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_limit_reached, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitReachedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnBuyPro, btnExtend, btnGotIt, progress; if two views are missing,
    // only the earlier one in this order is reported.
    missingId: {
      id = R.id.btnBuyPro;
      MaterialButton btnBuyPro = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyPro == null) {
        break missingId;
      }

      id = R.id.btnExtend;
      MaterialButton btnExtend = ViewBindings.findChildViewById(rootView, id);
      if (btnExtend == null) {
        break missingId;
      }

      id = R.id.btnGotIt;
      MaterialButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new FragmentLimitReachedBinding((LinearLayout) rootView, btnBuyPro, btnExtend, btnGotIt, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}


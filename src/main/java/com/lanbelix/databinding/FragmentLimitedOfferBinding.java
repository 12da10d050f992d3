/*
 * Binds fragment_limited_offer, a LinearLayout root with btnGotIt and btnSubscribe buttons. Both
 * inflate overloads go through bind, which looks up btnGotIt and then btnSubscribe. It returns the
 * binding only when both are present; otherwise it throws a NullPointerException naming the first
 * missing ID.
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
 * View binding for fragment_limited_offer: the limited offer sheet.
 */
public final class FragmentLimitedOfferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final MaterialButton btnSubscribe;

  public FragmentLimitedOfferBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGotIt,
      @NonNull MaterialButton btnSubscribe) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.btnSubscribe = btnSubscribe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLimitedOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLimitedOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root. A true attachToParent then adds it, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_limited_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLimitedOfferBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; the exception after the block reads it to name what was
    // missing.
    int id;
    missingId: {
      id = R.id.btnGotIt;
      MaterialButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.btnSubscribe;
      MaterialButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentLimitedOfferBinding((LinearLayout) rootView, btnGotIt, btnSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}


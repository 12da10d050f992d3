/*
 * Binds the subscription screen's root and its three children: the subscribe button, the toolbar
 * and the pricing text. Both inflate overloads inflate the layout and pass the root to bind, which
 * also serves roots created elsewhere. bind looks up each child in order and builds the binding
 * only when all are present, so every field is set and non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.lanbelix.R;

/**
 * View binding for fragment_subscription: the Pro subscription offer.
 */
public final class FragmentSubscriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubscribe;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSubscriptionPricing;

  public FragmentSubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubscribe,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvSubscriptionPricing) {
    this.rootView = rootView;
    this.btnSubscribe = btnSubscribe;
    this.toolbar = toolbar;
    this.tvSubscriptionPricing = tvSubscriptionPricing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent supplies only layout params. Attaching happens by
    // addView, and that requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btnSubscribe, toolbar, tvSubscriptionPricing. id always holds the ID
    // being searched, so leaving the block early leaves the absent view's ID in it.
    missingId: {
      id = R.id.btnSubscribe;
      MaterialButton btnSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribe == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSubscriptionPricing;
      TextView tvSubscriptionPricing = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionPricing == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentSubscriptionBinding((LinearLayout) rootView, btnSubscribe, toolbar, tvSubscriptionPricing);
    }
    // Converts the numeric ID into its full resource name for the message, for example one ending
    // in id/toolbar if that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}


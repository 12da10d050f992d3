/*
 * Binds the filter screen's root LinearLayout to its toolbar, its RecyclerView and its apply
 * button. inflate produces the view tree and passes it to bind, which can also be called on its
 * own with a root the caller already holds. bind finds each child by ID and either returns a
 * complete binding or throws naming the first child it could not find.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.lanbelix.R;

/**
 * View binding for fragment_tire_tests_filter: toolbar, the filter chips under their headers and the apply button.
 */
public final class FragmentTireTestsFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialButton btnApply;

  public FragmentTireTestsFilterBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull RecyclerView recycler, @NonNull MaterialButton btnApply) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recycler = recycler;
    this.btnApply = btnApply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTireTestsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTireTestsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false, so parent only shapes its layout params.
    // addView is called only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_tire_tests_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTireTestsFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, recycler, btnApply. Each writes id first, so a break carries the
    // failing ID out of the block.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, even if all three children
      // exist.
      return new FragmentTireTestsFilterBinding((LinearLayout) rootView, toolbar, recycler, btnApply);
    }
    // Converts the failing ID into its resource name so the exception says which child is absent,
    // for example one ending in id/btnApply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

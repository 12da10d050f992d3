/*
 * Ties a bottom navigation bar, a FrameLayout and an ImageView to a ConstraintLayout root. inflate
 * builds the tree and passes it to bind. bind looks up the three children in order and throws
 * NullPointerException with the resource name of the first one that is absent. All fields,
 * including rootView, are public and final.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanbelix.R;

/**
 * View binding for fragment_main_tabs: the tab content slot, the bottom bar and the Pro badge.
 */
public final class FragmentMainTabsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final ImageView ivThankYouForPro;

  /**
   * Public and unchecked: a caller that builds an instance directly skips bind's lookups, so the
   * views need not come from one layout.
   */
  public FragmentMainTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout contentView,
      @NonNull ImageView ivThankYouForPro) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.contentView = contentView;
    this.ivThankYouForPro = ivThankYouForPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; with attachToParent true it is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainTabsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order of lookups decides which ID is reported: with both bottomNavigation and
      // ivThankYouForPro missing, the message names bottomNavigation.
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.contentView;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.ivThankYouForPro;
      ImageView ivThankYouForPro = ViewBindings.findChildViewById(rootView, id);
      if (ivThankYouForPro == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; otherwise this throws
      // ClassCastException.
      return new FragmentMainTabsBinding((ConstraintLayout) rootView, bottomNavigation,
          contentView, ivThankYouForPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

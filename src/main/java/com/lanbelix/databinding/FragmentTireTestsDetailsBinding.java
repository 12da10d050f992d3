/*
 * Gives typed access to the test details screen, with the app bar, toolbar, image, title, list and
 * progress bar under a CoordinatorLayout root. inflate inflates the layout and passes it on, and
 * bind does the lookups, so both ways of getting a binding share one validation. Children are
 * resolved in declaration order, and the first one not found aborts with a named exception. A
 * returned binding therefore always has all six children set.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.lanbelix.R;

/**
 * View binding for fragment_tire_tests_details: collapsing header (image, toolbar with title), the ranked tyres list and the progress.
 */
public final class FragmentTireTestsDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this field, and bind fills it by casting the root view, so the layout's top
   * element must be a CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ProgressBar progress;

  public FragmentTireTestsDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar, @NonNull Toolbar toolbar, @NonNull ImageView iv, @NonNull TextView tvTitle, @NonNull RecyclerView recycler, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.iv = iv;
    this.tvTitle = tvTitle;
    this.recycler = recycler;
    this.progress = progress;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTireTestsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container; the host must
    // supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTireTestsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView separately keeps the root bind receives equal
    // to the layout's own top view. A true flag with a null parent throws in addView.
    View root = inflater.inflate(R.layout.fragment_tire_tests_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTireTestsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the failed view. With both
    // appBar and iv absent, only appBar is reported, because it is checked first.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point, so the constructor only stores them.
      return new FragmentTireTestsDetailsBinding((CoordinatorLayout) rootView, appBar, toolbar, iv, tvTitle, recycler, progress);
    }
    // Reached only by a break, and it always throws: the message is the fixed prefix plus the full
    // resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

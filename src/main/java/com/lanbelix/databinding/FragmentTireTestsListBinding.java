/*
 * Binds the test list screen's LinearLayout root to six children: the toolbar, the filter icon,
 * the filter count text, the paged list, the ad container and the progress bar. inflate creates
 * the view tree and hands it to bind, and bind resolves each child in order. bind returns only
 * when every child is present, otherwise it throws with the first missing ID. Because the list is
 * declared as PaginationRecyclerLayout, the view under rvCharts must be of that class or a
 * subclass.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbelix.R;
import com.lanbelix.presentation.misc.pagination.PaginationRecyclerLayout;

/**
 * View binding for fragment_tire_tests_list: toolbar with the filter button and badge, the ad card, the paged list and the progress.
 */
public final class FragmentTireTestsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView ivFilters;

  @NonNull
  public final TextView tvFiltersCount;

  /**
   * The field type comes from the app's own package, so bind requires the layout to declare that
   * view class under this ID.
   */
  @NonNull
  public final PaginationRecyclerLayout rvCharts;

  @NonNull
  public final FrameLayout cvAd;

  @NonNull
  public final ProgressBar progress;

  public FragmentTireTestsListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ImageView ivFilters, @NonNull TextView tvFiltersCount, @NonNull PaginationRecyclerLayout rvCharts, @NonNull FrameLayout cvAd, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.ivFilters = ivFilters;
    this.tvFiltersCount = tvFiltersCount;
    this.rvCharts = rvCharts;
    this.cvAd = cvAd;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTireTestsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no container layout params until the host adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTireTestsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's own top view. Attaching is a
    // separate addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_tire_tests_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTireTestsListBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, and a break exits with it. With both ivFilters and cvAd
    // missing, the error names ivFilters, because it is checked earlier.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.ivFilters;
      ImageView ivFilters = ViewBindings.findChildViewById(rootView, id);
      if (ivFilters == null) {
        break missingId;
      }

      id = R.id.tvFiltersCount;
      TextView tvFiltersCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltersCount == null) {
        break missingId;
      }

      id = R.id.rvCharts;
      // A view found under this ID but of another class fails with ClassCastException at this
      // assignment, not with the missing view error.
      PaginationRecyclerLayout rvCharts = ViewBindings.findChildViewById(rootView, id);
      if (rvCharts == null) {
        break missingId;
      }

      id = R.id.cvAd;
      FrameLayout cvAd = ViewBindings.findChildViewById(rootView, id);
      if (cvAd == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root cast to LinearLayout has the same rule as the children: the wrong class throws
      // ClassCastException.
      return new FragmentTireTestsListBinding((LinearLayout) rootView, toolbar, ivFilters, tvFiltersCount, rvCharts, cvAd, progress);
    }
    // Only a break leads here. The message joins the fixed prefix with the full resource name,
    // which ends in id/ and the child's ID name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

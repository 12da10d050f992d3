/*
 * Collects the model details screen's views under a LinearLayout root: a toolbar with a title and
 * four icons, a progress bar, a plain placeholder view, two ViewPagers, two TabLayouts and a line
 * view. Both inflate overloads lead to bind. bind makes thirteen lookups in declaration order and
 * throws NullPointerException naming the first ID it cannot find. Every field is public and final,
 * so a holder never changes which views it refers to.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.lanbelix.R;

/**
 * View binding for fragment_model_details.xml (standard generated shape).
 */
public final class FragmentModelDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivRetry;

  @NonNull
  public final ImageView ivFavorites;

  @NonNull
  public final ImageView ivSuggestEdit;

  @NonNull
  public final ProgressBar progress;

  /**
   * Declared as plain View; callers that need a specific widget type must cast it themselves.
   */
  @NonNull
  public final View cvShimmer;

  /**
   * The binding does not connect any ViewPager to any TabLayout; the caller must link them.
   */
  @NonNull
  public final ViewPager pagerGallery;

  @NonNull
  public final TabLayout tabDots;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View tabsBottomLine;

  /**
   * Private: only bind creates instances, after confirming that each of the thirteen children
   * exists.
   */
  private FragmentModelDetailsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull ImageView ivHome, @NonNull ImageView ivRetry, @NonNull ImageView ivFavorites, @NonNull ImageView ivSuggestEdit, @NonNull ProgressBar progress, @NonNull View cvShimmer, @NonNull ViewPager pagerGallery, @NonNull TabLayout tabDots, @NonNull ViewPager viewPager, @NonNull TabLayout tabLayout, @NonNull View tabsBottomLine) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.ivHome = ivHome;
    this.ivRetry = ivRetry;
    this.ivFavorites = ivFavorites;
    this.ivSuggestEdit = ivSuggestEdit;
    this.progress = progress;
    this.cvShimmer = cvShimmer;
    this.pagerGallery = pagerGallery;
    this.tabDots = tabDots;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.tabsBottomLine = tabsBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given; the root is attached only below, and only
    // to a non-null parent.
    View root = inflater.inflate(R.layout.fragment_model_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModelDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets every failed lookup jump to the shared error path while id still names
    // the view. Order matters only when several views are missing: e.g. with both ivRetry and
    // tabDots absent, ivRetry is the one reported.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivRetry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      id = R.id.ivFavorites;
      ImageView ivFavorites = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorites == null) {
        break missingId;
      }

      id = R.id.ivSuggestEdit;
      ImageView ivSuggestEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivSuggestEdit == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.cvShimmer;
      View cvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cvShimmer == null) {
        break missingId;
      }

      id = R.id.pagerGallery;
      ViewPager pagerGallery = ViewBindings.findChildViewById(rootView, id);
      if (pagerGallery == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabsBottomLine;
      View tabsBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (tabsBottomLine == null) {
        break missingId;
      }

      // Reached only once all thirteen views are found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentModelDetailsBinding((LinearLayout) rootView, toolbar, tvTitle, ivHome, ivRetry, ivFavorites, ivSuggestEdit, progress, cvShimmer, pagerGallery, tabDots, viewPager, tabLayout, tabsBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

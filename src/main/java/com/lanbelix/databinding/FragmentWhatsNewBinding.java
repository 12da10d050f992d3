/*
 * Binds the what's-new layout by inflating it, looking up six child views by id and keeping them
 * in final fields. The root is kept privately and returned from getRoot(). Both inflate overloads
 * end in bind(), which is also the entry point when the view tree already exists, so every
 * instance holds all six views. The first lookup that fails makes bind() throw before any instance
 * is built.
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
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.lanbelix.R;

/**
 * View binding for fragment_whats_new.xml (viewbinding's generated shape).
 */
public final class FragmentWhatsNewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, the same type bind() casts the root to, so getRoot() can return the
   * narrower type without another cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGotIt;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnSettings;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabDots;

  private FragmentWhatsNewBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGotIt,
      @NonNull MaterialButton btnNext,
      @NonNull MaterialButton btnSettings,
      @NonNull MaterialButton btnSkip,
      @NonNull ViewPager pager,
      @NonNull TabLayout tabDots) {
    this.rootView = rootView;
    this.btnGotIt = btnGotIt;
    this.btnNext = btnNext;
    this.btnSettings = btnSettings;
    this.btnSkip = btnSkip;
    this.pager = pager;
    this.tabDots = tabDots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are taken from it, and attaching is
    // done by hand below. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWhatsNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before the lookup, so after a break id names the first view not
    // found. For example, with btnGotIt present and btnNext absent, the search stops at the second
    // step and the message ends with btnNext's resource name.
    missingId: {
      id = R.id.btnGotIt;
      MaterialButton btnGotIt = ViewBindings.findChildViewById(rootView, id);
      if (btnGotIt == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      MaterialButton btnSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabDots;
      TabLayout tabDots = ViewBindings.findChildViewById(rootView, id);
      if (tabDots == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed. If the layout's root is not a
      // LinearLayout, the cast throws ClassCastException instead of the missing-view error.
      return new FragmentWhatsNewBinding((LinearLayout) rootView, btnGotIt, btnNext, btnSettings, btnSkip, pager, tabDots);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}


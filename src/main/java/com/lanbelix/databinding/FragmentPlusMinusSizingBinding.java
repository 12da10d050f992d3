/*
 * Holds the sizing screen's toolbar, a params text, a FrameLayout container, a list and its
 * empty-state text, all under a LinearLayout root. inflate builds the tree and passes it to bind.
 * bind checks five IDs in order and either constructs the holder or throws NullPointerException
 * naming the first one not found. The root stays private behind getRoot, while the child fields
 * are public and final.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbelix.R;

/** View binding of res/layout/fragment_plus_minus_sizing.xml (hand-kept in the generator's shape). */
public final class FragmentPlusMinusSizingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvParams;

  /**
   * A FrameLayout slot whose contents the binding never touches; anything placed inside it is
   * managed by the caller.
   */
  @NonNull
  public final FrameLayout swContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private: bind is the only way to get an instance, so every field is known to have been found.
   */
  private FragmentPlusMinusSizingBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull TextView tvParams,
      @NonNull FrameLayout swContent,
      @NonNull RecyclerView recycler,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvParams = tvParams;
    this.swContent = swContent;
    this.recycler = recycler;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlusMinusSizingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlusMinusSizingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent-derived layout params but is not attached by the inflater;
    // attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_plus_minus_sizing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlusMinusSizingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order toolbar, tvParams, swContent, recycler, tvEmpty; e.g. if only
    // tvEmpty is missing, four lookups succeed before the break and the message names id/tvEmpty.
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

      id = R.id.swContent;
      FrameLayout swContent = ViewBindings.findChildViewById(rootView, id);
      if (swContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // Reached only with all five views found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentPlusMinusSizingBinding((LinearLayout) rootView, toolbar, tvParams, swContent, recycler, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the compare-chooser screen's views: two parameter cards with their texts, three buttons, a
 * shared params text and two constraint groups. Callers get an instance only through inflate or
 * bind. Both routes lead into bind, which resolves all ten children in declaration order and stops
 * at the first one it cannot find. The instance cannot change after construction: every field is
 * final and public, including rootView.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.lanbelix.R;

/**
 * View binding for fragment_compare_chooser.xml (standard generated shape).
 */
public final class FragmentCompareChooserBinding implements ViewBinding {
  /**
   * Public here, unlike in the category binding, so callers may read the root directly or through
   * getRoot; both give the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvOemParams;

  @NonNull
  public final TextView tvOemParams;

  @NonNull
  public final MaterialCardView cvReplacementParams;

  @NonNull
  public final TextView tvReplacementParams;

  @NonNull
  public final Button btnCompare;

  /**
   * Group is a ConstraintLayout helper whose visibility applies to every view it references, so
   * setting it on this field changes all of those views at once.
   */
  @NonNull
  public final Group grCompare;

  @NonNull
  public final TextView tvParams;

  @NonNull
  public final Button btnOem;

  @NonNull
  public final Button btnReplacement;

  @NonNull
  public final Group grAdd;

  /**
   * Private: instances come only from bind, which has already confirmed that every argument was
   * found.
   */
  private FragmentCompareChooserBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cvOemParams, @NonNull TextView tvOemParams, @NonNull MaterialCardView cvReplacementParams, @NonNull TextView tvReplacementParams, @NonNull Button btnCompare, @NonNull Group grCompare, @NonNull TextView tvParams, @NonNull Button btnOem, @NonNull Button btnReplacement, @NonNull Group grAdd) {
    this.rootView = rootView;
    this.cvOemParams = cvOemParams;
    this.tvOemParams = tvOemParams;
    this.cvReplacementParams = cvReplacementParams;
    this.tvReplacementParams = tvReplacementParams;
    this.btnCompare = btnCompare;
    this.grCompare = grCompare;
    this.tvParams = tvParams;
    this.btnOem = btnOem;
    this.btnReplacement = btnReplacement;
    this.grAdd = grAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompareChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompareChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the inflater never attaches the root;
    // attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_compare_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompareChooserBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: each failed lookup breaks out with id set to that view's ID and skips the
    // constructor; only a full set of ten views reaches the return.
    missingId: {
      id = R.id.cvOemParams;
      MaterialCardView cvOemParams = ViewBindings.findChildViewById(rootView, id);
      if (cvOemParams == null) {
        break missingId;
      }

      id = R.id.tvOemParams;
      TextView tvOemParams = ViewBindings.findChildViewById(rootView, id);
      if (tvOemParams == null) {
        break missingId;
      }

      id = R.id.cvReplacementParams;
      MaterialCardView cvReplacementParams = ViewBindings.findChildViewById(rootView, id);
      if (cvReplacementParams == null) {
        break missingId;
      }

      id = R.id.tvReplacementParams;
      TextView tvReplacementParams = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacementParams == null) {
        break missingId;
      }

      id = R.id.btnCompare;
      Button btnCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      id = R.id.grCompare;
      Group grCompare = ViewBindings.findChildViewById(rootView, id);
      if (grCompare == null) {
        break missingId;
      }

      id = R.id.tvParams;
      TextView tvParams = ViewBindings.findChildViewById(rootView, id);
      if (tvParams == null) {
        break missingId;
      }

      id = R.id.btnOem;
      Button btnOem = ViewBindings.findChildViewById(rootView, id);
      if (btnOem == null) {
        break missingId;
      }

      id = R.id.btnReplacement;
      Button btnReplacement = ViewBindings.findChildViewById(rootView, id);
      if (btnReplacement == null) {
        break missingId;
      }

      id = R.id.grAdd;
      Group grAdd = ViewBindings.findChildViewById(rootView, id);
      if (grAdd == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentCompareChooserBinding((ConstraintLayout) rootView, cvOemParams, tvOemParams, cvReplacementParams, tvReplacementParams, btnCompare, grCompare, tvParams, btnOem, btnReplacement, grAdd);
    }
    // Turns the numeric ID of the first missing view into its resource name, e.g.
    // package:id/btnOem when the OEM button is absent, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

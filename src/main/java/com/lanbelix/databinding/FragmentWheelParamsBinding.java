/*
 * Binds the wheel-parameters form, which holds a toolbar, an ad container, nine plain click-target
 * views, a done button, eight text inputs, two constraint sections and a constraint Group. bind()
 * resolves all 23 children by id in a fixed order and fails on the first one that is absent, so an
 * instance never has an unset field. inflate() is a thin wrapper that inflates the layout and
 * hands the root to bind(). The fields are public and final: callers read views from them but
 * cannot swap them, and the binding holds each view for as long as the binding itself is
 * reachable.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanbelix.R;

/** View binding of res/layout/fragment_wheel_params.xml (hand-kept in the generator's shape). */
public final class FragmentWheelParamsBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout. getRoot() returns it, and bind() casts the inflated
   * root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Typed as plain View, so only View methods are reachable through these nine fields, whatever
   * widget the layout declares for them. Their lookups below also never fail on type, only on
   * absence.
   */
  @NonNull
  public final View tireTypeClick;

  @NonNull
  public final View sectionWidthClick;

  @NonNull
  public final View aspectRatioClick;

  @NonNull
  public final View tireWidthClick;

  @NonNull
  public final View tireDiameterClick;

  @NonNull
  public final View rimDiameterClick;

  @NonNull
  public final View rimWidthClick;

  @NonNull
  public final View offsetClick;

  @NonNull
  public final View suspensionParamsClick;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * These eight inputs share one type, as do most of the click views, so nothing but argument
   * order ties each field to its lookup.
   */
  @NonNull
  public final TextInputEditText etTireType;

  @NonNull
  public final TextInputEditText etSectionWidth;

  @NonNull
  public final TextInputEditText etAspectRatio;

  @NonNull
  public final TextInputEditText etTireWidth;

  @NonNull
  public final TextInputEditText etTireDiameter;

  @NonNull
  public final TextInputEditText etRimDiameter;

  @NonNull
  public final TextInputEditText etRimWidth;

  @NonNull
  public final TextInputEditText etOffset;

  /**
   * Both sections are ConstraintLayout. If the layout declares another type for either id, the
   * typed assignment in bind() throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clTireMetric;

  @NonNull
  public final ConstraintLayout clTireHf;

  /**
   * A ConstraintLayout Group is a helper View, so it is found by id in the same way as the visible
   * widgets.
   */
  @NonNull
  public final Group grSuspensionParams;

  /**
   * The constructor takes 24 references in a fixed order that must match the call in bind(). Many
   * neighbours share a type, so swapping two View or TextInputEditText arguments would still
   * compile but bind the wrong views.
   */
  private FragmentWheelParamsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull FrameLayout adContainer,
      @NonNull View tireTypeClick,
      @NonNull View sectionWidthClick,
      @NonNull View aspectRatioClick,
      @NonNull View tireWidthClick,
      @NonNull View tireDiameterClick,
      @NonNull View rimDiameterClick,
      @NonNull View rimWidthClick,
      @NonNull View offsetClick,
      @NonNull View suspensionParamsClick,
      @NonNull MaterialButton btnDone,
      @NonNull TextInputEditText etTireType,
      @NonNull TextInputEditText etSectionWidth,
      @NonNull TextInputEditText etAspectRatio,
      @NonNull TextInputEditText etTireWidth,
      @NonNull TextInputEditText etTireDiameter,
      @NonNull TextInputEditText etRimDiameter,
      @NonNull TextInputEditText etRimWidth,
      @NonNull TextInputEditText etOffset,
      @NonNull ConstraintLayout clTireMetric,
      @NonNull ConstraintLayout clTireHf,
      @NonNull Group grSuspensionParams) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.adContainer = adContainer;
    this.tireTypeClick = tireTypeClick;
    this.sectionWidthClick = sectionWidthClick;
    this.aspectRatioClick = aspectRatioClick;
    this.tireWidthClick = tireWidthClick;
    this.tireDiameterClick = tireDiameterClick;
    this.rimDiameterClick = rimDiameterClick;
    this.rimWidthClick = rimWidthClick;
    this.offsetClick = offsetClick;
    this.suspensionParamsClick = suspensionParamsClick;
    this.btnDone = btnDone;
    this.etTireType = etTireType;
    this.etSectionWidth = etSectionWidth;
    this.etAspectRatio = etAspectRatio;
    this.etTireWidth = etTireWidth;
    this.etTireDiameter = etTireDiameter;
    this.etRimDiameter = etRimDiameter;
    this.etRimWidth = etRimWidth;
    this.etOffset = etOffset;
    this.clTireMetric = clTireMetric;
    this.clTireHf = clTireHf;
    this.grSuspensionParams = grSuspensionParams;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheelParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching: the root is inflated without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheelParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only so the root's layout params come from it. Attaching is always
    // done by hand below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wheel_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheelParamsBinding bind(@NonNull View rootView) {
    int id;
    // id is rewritten before every lookup and is read after the block only on a break, so the
    // error always names the first id in this order that has no view. The lookups start from
    // rootView's children, so each id must sit below the root.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // This step and the eight after it assign to plain View, so any widget with the id is
      // accepted.
      id = R.id.tireTypeClick;
      View tireTypeClick = ViewBindings.findChildViewById(rootView, id);
      if (tireTypeClick == null) {
        break missingId;
      }

      id = R.id.sectionWidthClick;
      View sectionWidthClick = ViewBindings.findChildViewById(rootView, id);
      if (sectionWidthClick == null) {
        break missingId;
      }

      id = R.id.aspectRatioClick;
      View aspectRatioClick = ViewBindings.findChildViewById(rootView, id);
      if (aspectRatioClick == null) {
        break missingId;
      }

      id = R.id.tireWidthClick;
      View tireWidthClick = ViewBindings.findChildViewById(rootView, id);
      if (tireWidthClick == null) {
        break missingId;
      }

      id = R.id.tireDiameterClick;
      View tireDiameterClick = ViewBindings.findChildViewById(rootView, id);
      if (tireDiameterClick == null) {
        break missingId;
      }

      id = R.id.rimDiameterClick;
      View rimDiameterClick = ViewBindings.findChildViewById(rootView, id);
      if (rimDiameterClick == null) {
        break missingId;
      }

      id = R.id.rimWidthClick;
      View rimWidthClick = ViewBindings.findChildViewById(rootView, id);
      if (rimWidthClick == null) {
        break missingId;
      }

      id = R.id.offsetClick;
      View offsetClick = ViewBindings.findChildViewById(rootView, id);
      if (offsetClick == null) {
        break missingId;
      }

      id = R.id.suspensionParamsClick;
      View suspensionParamsClick = ViewBindings.findChildViewById(rootView, id);
      if (suspensionParamsClick == null) {
        break missingId;
      }

      // From here on each result is assigned to a concrete type, so a view with the right id but
      // another class fails with ClassCastException at the assignment.
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.etTireType;
      TextInputEditText etTireType = ViewBindings.findChildViewById(rootView, id);
      if (etTireType == null) {
        break missingId;
      }

      id = R.id.etSectionWidth;
      TextInputEditText etSectionWidth = ViewBindings.findChildViewById(rootView, id);
      if (etSectionWidth == null) {
        break missingId;
      }

      id = R.id.etAspectRatio;
      TextInputEditText etAspectRatio = ViewBindings.findChildViewById(rootView, id);
      if (etAspectRatio == null) {
        break missingId;
      }

      id = R.id.etTireWidth;
      TextInputEditText etTireWidth = ViewBindings.findChildViewById(rootView, id);
      if (etTireWidth == null) {
        break missingId;
      }

      id = R.id.etTireDiameter;
      TextInputEditText etTireDiameter = ViewBindings.findChildViewById(rootView, id);
      if (etTireDiameter == null) {
        break missingId;
      }

      id = R.id.etRimDiameter;
      TextInputEditText etRimDiameter = ViewBindings.findChildViewById(rootView, id);
      if (etRimDiameter == null) {
        break missingId;
      }

      id = R.id.etRimWidth;
      TextInputEditText etRimWidth = ViewBindings.findChildViewById(rootView, id);
      if (etRimWidth == null) {
        break missingId;
      }

      id = R.id.etOffset;
      TextInputEditText etOffset = ViewBindings.findChildViewById(rootView, id);
      if (etOffset == null) {
        break missingId;
      }

      id = R.id.clTireMetric;
      ConstraintLayout clTireMetric = ViewBindings.findChildViewById(rootView, id);
      if (clTireMetric == null) {
        break missingId;
      }

      id = R.id.clTireHf;
      ConstraintLayout clTireHf = ViewBindings.findChildViewById(rootView, id);
      if (clTireHf == null) {
        break missingId;
      }

      id = R.id.grSuspensionParams;
      Group grSuspensionParams = ViewBindings.findChildViewById(rootView, id);
      if (grSuspensionParams == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed. The arguments follow the constructor's order one
      // for one.
      return new FragmentWheelParamsBinding((LinearLayout) rootView, toolbar, adContainer, tireTypeClick, sectionWidthClick, aspectRatioClick, tireWidthClick, tireDiameterClick, rimDiameterClick, rimWidthClick, offsetClick, suspensionParamsClick, btnDone, etTireType, etSectionWidth, etAspectRatio, etTireWidth, etTireDiameter, etRimDiameter, etRimWidth, etOffset, clTireMetric, clTireHf, grSuspensionParams);
    }
    // getResourceName gives the full "package:type/entry" form. For example, if etOffset is absent
    // the message ends with ":id/etOffset".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

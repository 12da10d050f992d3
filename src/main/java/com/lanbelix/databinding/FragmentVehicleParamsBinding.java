/*
 * Gives typed access to the vehicle parameters form. It covers the four entry rows: for each, a
 * click View, a hint ImageView and a TextInputEditText, plus the toolbar, the ad container and the
 * done button. bind resolves all fifteen children in a fixed order and builds the binding only
 * when none is absent. The constructor is private, so bind, directly or through either inflate
 * overload, is the only source of instances. The root LinearLayout is private and exposed only
 * through getRoot.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lanbelix.R;

/** View binding of res/layout/fragment_vehicle_params.xml (hand-kept in the generator's shape). */
public final class FragmentVehicleParamsBinding implements ViewBinding {
  /**
   * Private, so code outside reaches the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * The four click fields are typed as plain View, so bind accepts any view class under their IDs.
   * The hint and edit fields need their exact classes.
   */
  @NonNull
  public final View fenderClearanceClick;

  @NonNull
  public final View wheelWellsClearanceClick;

  @NonNull
  public final View suspensionClearanceClick;

  @NonNull
  public final View scrubRadiusClick;

  @NonNull
  public final ImageView ivHintFender;

  @NonNull
  public final ImageView ivHintWheelWell;

  @NonNull
  public final ImageView ivHintSuspension;

  @NonNull
  public final ImageView ivHintScrubRadius;

  @NonNull
  public final MaterialButton btnDone;

  /**
   * The edit texts are found directly under the root by their own IDs, not through any wrapper, so
   * only the IDs tie them to their rows.
   */
  @NonNull
  public final TextInputEditText etFenderClearance;

  @NonNull
  public final TextInputEditText etWheelWellsClearance;

  @NonNull
  public final TextInputEditText etSuspensionClearance;

  @NonNull
  public final TextInputEditText etScrubRadius;

  /**
   * Private, so no caller can build a binding that bypasses bind's checks or mixes views from
   * different trees.
   */
  private FragmentVehicleParamsBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar toolbar,
      @NonNull FrameLayout adContainer,
      @NonNull View fenderClearanceClick,
      @NonNull View wheelWellsClearanceClick,
      @NonNull View suspensionClearanceClick,
      @NonNull View scrubRadiusClick,
      @NonNull ImageView ivHintFender,
      @NonNull ImageView ivHintWheelWell,
      @NonNull ImageView ivHintSuspension,
      @NonNull ImageView ivHintScrubRadius,
      @NonNull MaterialButton btnDone,
      @NonNull TextInputEditText etFenderClearance,
      @NonNull TextInputEditText etWheelWellsClearance,
      @NonNull TextInputEditText etSuspensionClearance,
      @NonNull TextInputEditText etScrubRadius) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.adContainer = adContainer;
    this.fenderClearanceClick = fenderClearanceClick;
    this.wheelWellsClearanceClick = wheelWellsClearanceClick;
    this.suspensionClearanceClick = suspensionClearanceClick;
    this.scrubRadiusClick = scrubRadiusClick;
    this.ivHintFender = ivHintFender;
    this.ivHintWheelWell = ivHintWheelWell;
    this.ivHintSuspension = ivHintSuspension;
    this.ivHintScrubRadius = ivHintScrubRadius;
    this.btnDone = btnDone;
    this.etFenderClearance = etFenderClearance;
    this.etWheelWellsClearance = etWheelWellsClearance;
    this.etSuspensionClearance = etSuspensionClearance;
    this.etScrubRadius = etScrubRadius;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVehicleParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVehicleParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the layout's top view. addView runs only on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVehicleParamsBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so a break carries the failing ID out of the block.
    // The order is toolbar, adContainer, the four click views, the four hint images, btnDone and
    // the four edit texts. With every hint image missing, the message names ivHintFender.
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

      // The click views are typed as View, so these four lookups can fail only on absence, never
      // on class.
      id = R.id.fenderClearanceClick;
      View fenderClearanceClick = ViewBindings.findChildViewById(rootView, id);
      if (fenderClearanceClick == null) {
        break missingId;
      }

      id = R.id.wheelWellsClearanceClick;
      View wheelWellsClearanceClick = ViewBindings.findChildViewById(rootView, id);
      if (wheelWellsClearanceClick == null) {
        break missingId;
      }

      id = R.id.suspensionClearanceClick;
      View suspensionClearanceClick = ViewBindings.findChildViewById(rootView, id);
      if (suspensionClearanceClick == null) {
        break missingId;
      }

      id = R.id.scrubRadiusClick;
      View scrubRadiusClick = ViewBindings.findChildViewById(rootView, id);
      if (scrubRadiusClick == null) {
        break missingId;
      }

      id = R.id.ivHintFender;
      ImageView ivHintFender = ViewBindings.findChildViewById(rootView, id);
      if (ivHintFender == null) {
        break missingId;
      }

      id = R.id.ivHintWheelWell;
      ImageView ivHintWheelWell = ViewBindings.findChildViewById(rootView, id);
      if (ivHintWheelWell == null) {
        break missingId;
      }

      id = R.id.ivHintSuspension;
      ImageView ivHintSuspension = ViewBindings.findChildViewById(rootView, id);
      if (ivHintSuspension == null) {
        break missingId;
      }

      id = R.id.ivHintScrubRadius;
      ImageView ivHintScrubRadius = ViewBindings.findChildViewById(rootView, id);
      if (ivHintScrubRadius == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // From here on, a view found under the ID but of another class fails with ClassCastException
      // at the assignment, not with the missing view error.
      id = R.id.etFenderClearance;
      TextInputEditText etFenderClearance = ViewBindings.findChildViewById(rootView, id);
      if (etFenderClearance == null) {
        break missingId;
      }

      id = R.id.etWheelWellsClearance;
      TextInputEditText etWheelWellsClearance = ViewBindings.findChildViewById(rootView, id);
      if (etWheelWellsClearance == null) {
        break missingId;
      }

      id = R.id.etSuspensionClearance;
      TextInputEditText etSuspensionClearance = ViewBindings.findChildViewById(rootView, id);
      if (etSuspensionClearance == null) {
        break missingId;
      }

      id = R.id.etScrubRadius;
      TextInputEditText etScrubRadius = ViewBindings.findChildViewById(rootView, id);
      if (etScrubRadius == null) {
        break missingId;
      }

      // All fifteen children are resolved by this point. The root must still be a LinearLayout, or
      // this cast throws ClassCastException.
      return new FragmentVehicleParamsBinding((LinearLayout) rootView, toolbar, adContainer, fenderClearanceClick, wheelWellsClearanceClick, suspensionClearanceClick, scrubRadiusClick, ivHintFender, ivHintWheelWell, ivHintSuspension, ivHintScrubRadius, btnDone, etFenderClearance, etWheelWellsClearance, etSuspensionClearance, etScrubRadius);
    }
    // Reached only through a break. The exception message gives the full resource name of id, for
    // example one ending in id/etScrubRadius when only that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

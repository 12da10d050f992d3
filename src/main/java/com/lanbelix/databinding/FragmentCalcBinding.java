/*
 * Binds fragment_calc: two CalcView instances (calcOem and calcReplacement), two ConstraintLayout
 * sections, chips, a comparison RecyclerView, three ad cards and a plain placeholder view, all
 * under a NestedScrollView root. bind finds fourteen descendants in a fixed order and fails on the
 * first one missing. scroller is not looked up but taken from the root itself, so scroller and
 * getRoot are the same object.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.lanbelix.R;
import com.lanbelix.presentation.calc.view.CalcView;

/**
 * View binding for fragment_calc.
 */
public final class FragmentCalcBinding implements ViewBinding {
  /**
   * Private, but reachable through getRoot or through the public scroller field, which holds the
   * same reference.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnSwitchCompare;

  @NonNull
  public final MaterialButton btnUpSteps;

  /**
   * CalcView is an app class; the typed lookup requires the layout to inflate this type, or a
   * subclass, at calcOem and calcReplacement.
   */
  @NonNull
  public final CalcView calcOem;

  @NonNull
  public final CalcView calcReplacement;

  @NonNull
  public final ChipGroup chips;

  @NonNull
  public final ConstraintLayout clOemWheel;

  @NonNull
  public final ConstraintLayout clReplacement;

  @NonNull
  public final MaterialCardView cvBottomBannerAd;

  @NonNull
  public final MaterialCardView cvOemAd;

  @NonNull
  public final MaterialCardView cvReplacementAd;

  /**
   * Nothing in this binding sets an adapter or layout manager on the list; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView rvCompare;

  /**
   * The same object as the root, so scroll calls on scroller and on getRoot act on one view.
   */
  @NonNull
  public final NestedScrollView scroller;

  /**
   * Typed as a plain View, so the lookup accepts any view class with this id, and only View
   * methods are usable without a cast.
   */
  @NonNull
  public final View shimmerCalcOem;

  @NonNull
  public final TextView tvParams;

  @NonNull
  public final TextView tvParamsReplacement;

  /**
   * Argument order must match the fields. Several share a type (two CalcView, two
   * ConstraintLayout, three MaterialCardView, two TextView), so a swap would still compile.
   */
  private FragmentCalcBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnSwitchCompare, @NonNull MaterialButton btnUpSteps, @NonNull CalcView calcOem, @NonNull CalcView calcReplacement, @NonNull ChipGroup chips, @NonNull ConstraintLayout clOemWheel, @NonNull ConstraintLayout clReplacement, @NonNull MaterialCardView cvBottomBannerAd, @NonNull MaterialCardView cvOemAd, @NonNull MaterialCardView cvReplacementAd, @NonNull RecyclerView rvCompare, @NonNull NestedScrollView scroller, @NonNull View shimmerCalcOem, @NonNull TextView tvParams, @NonNull TextView tvParamsReplacement) {
    this.rootView = rootView;
    this.btnSwitchCompare = btnSwitchCompare;
    this.btnUpSteps = btnUpSteps;
    this.calcOem = calcOem;
    this.calcReplacement = calcReplacement;
    this.chips = chips;
    this.clOemWheel = clOemWheel;
    this.clReplacement = clReplacement;
    this.cvBottomBannerAd = cvBottomBannerAd;
    this.cvOemAd = cvOemAd;
    this.cvReplacementAd = cvReplacementAd;
    this.rvCompare = rvCompare;
    this.scroller = scroller;
    this.shimmerCalcOem = shimmerCalcOem;
    this.tvParams = tvParams;
    this.tvParamsReplacement = tvParamsReplacement;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_calc, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalcBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if rvCompare and tvParams are both missing, id
    // stops at R.id.rvCompare and only that name appears in the message.
    missingId: {
      id = R.id.btnSwitchCompare;
      MaterialButton btnSwitchCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCompare == null) {
        break missingId;
      }

      id = R.id.btnUpSteps;
      MaterialButton btnUpSteps = ViewBindings.findChildViewById(rootView, id);
      if (btnUpSteps == null) {
        break missingId;
      }

      id = R.id.calcOem;
      CalcView calcOem = ViewBindings.findChildViewById(rootView, id);
      if (calcOem == null) {
        break missingId;
      }

      id = R.id.calcReplacement;
      CalcView calcReplacement = ViewBindings.findChildViewById(rootView, id);
      if (calcReplacement == null) {
        break missingId;
      }

      id = R.id.chips;
      ChipGroup chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.clOemWheel;
      ConstraintLayout clOemWheel = ViewBindings.findChildViewById(rootView, id);
      if (clOemWheel == null) {
        break missingId;
      }

      id = R.id.clReplacement;
      ConstraintLayout clReplacement = ViewBindings.findChildViewById(rootView, id);
      if (clReplacement == null) {
        break missingId;
      }

      id = R.id.cvBottomBannerAd;
      MaterialCardView cvBottomBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (cvBottomBannerAd == null) {
        break missingId;
      }

      id = R.id.cvOemAd;
      MaterialCardView cvOemAd = ViewBindings.findChildViewById(rootView, id);
      if (cvOemAd == null) {
        break missingId;
      }

      id = R.id.cvReplacementAd;
      MaterialCardView cvReplacementAd = ViewBindings.findChildViewById(rootView, id);
      if (cvReplacementAd == null) {
        break missingId;
      }

      id = R.id.rvCompare;
      RecyclerView rvCompare = ViewBindings.findChildViewById(rootView, id);
      if (rvCompare == null) {
        break missingId;
      }

      // This is not a lookup, because the root is the scroller, so it can't break to the error
      // path; a root that is not a NestedScrollView throws ClassCastException here, before the
      // later lookups run.
      NestedScrollView scroller = (NestedScrollView) rootView;

      id = R.id.shimmerCalcOem;
      View shimmerCalcOem = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCalcOem == null) {
        break missingId;
      }

      id = R.id.tvParams;
      TextView tvParams = ViewBindings.findChildViewById(rootView, id);
      if (tvParams == null) {
        break missingId;
      }

      id = R.id.tvParamsReplacement;
      TextView tvParamsReplacement = ViewBindings.findChildViewById(rootView, id);
      if (tvParamsReplacement == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, which gives the same object as
      // scroller.
      return new FragmentCalcBinding((NestedScrollView) rootView, btnSwitchCompare, btnUpSteps, calcOem, calcReplacement, chips, clOemWheel, clReplacement, cvBottomBannerAd, cvOemAd, cvReplacementAd, rvCompare, scroller, shimmerCalcOem, tvParams, tvParamsReplacement);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

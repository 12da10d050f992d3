/*
 * Binds one item_wheel view to twenty-four required child references under a ConstraintLayout
 * root. inflate builds the tree and passes it to bind, which looks up each child by id:
 * front-named views first, then clBack and the rear-named views. It either builds the binding
 * through the private constructor or throws naming the first missing id. Nested containers such as
 * clBack and clFrontAdditionalInfo are bound as their own fields. Views inside them are still
 * found from the root, because the lookup walks the whole subtree.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbelix.R;

/**
 * View binding for item_wheel.xml (standard generated shape).
 */
public final class ItemWheelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRadiusFront;

  @NonNull
  public final TextView tvFrontLabel;

  @NonNull
  public final TextView tvFrontDescription;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final Group grFrontWinter;

  @NonNull
  public final Group grFrontRunflat;

  @NonNull
  public final Group grFrontSteelRim;

  @NonNull
  public final ConstraintLayout clFrontAdditionalInfo;

  @NonNull
  public final ImageView ivFrontPressure;

  @NonNull
  public final TextView tvFrontPressure;

  @NonNull
  public final Button btnCalcFront;

  @NonNull
  public final Button btnUpStepsFront;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final TextView tvRadiusBack;

  @NonNull
  public final TextView tvBackDescription;

  @NonNull
  public final Group grRearWinter;

  @NonNull
  public final Group grRearRunflat;

  @NonNull
  public final Group grRearSteelRim;

  @NonNull
  public final ConstraintLayout clBackAdditionalInfo;

  @NonNull
  public final ImageView ivBackPressure;

  @NonNull
  public final TextView tvBackPressure;

  @NonNull
  public final Button btnCalcRear;

  @NonNull
  public final Button btnUpStepsRear;

  /**
   * Private, so instances come only from bind, which guarantees every field is non-null.
   */
  private ItemWheelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRadiusFront, @NonNull TextView tvFrontLabel, @NonNull TextView tvFrontDescription, @NonNull ImageView ivShare, @NonNull ImageView ivToggle, @NonNull Group grFrontWinter, @NonNull Group grFrontRunflat, @NonNull Group grFrontSteelRim, @NonNull ConstraintLayout clFrontAdditionalInfo, @NonNull ImageView ivFrontPressure, @NonNull TextView tvFrontPressure, @NonNull Button btnCalcFront, @NonNull Button btnUpStepsFront, @NonNull ConstraintLayout clBack, @NonNull TextView tvRadiusBack, @NonNull TextView tvBackDescription, @NonNull Group grRearWinter, @NonNull Group grRearRunflat, @NonNull Group grRearSteelRim, @NonNull ConstraintLayout clBackAdditionalInfo, @NonNull ImageView ivBackPressure, @NonNull TextView tvBackPressure, @NonNull Button btnCalcRear, @NonNull Button btnUpStepsRear) {
    this.rootView = rootView;
    this.tvRadiusFront = tvRadiusFront;
    this.tvFrontLabel = tvFrontLabel;
    this.tvFrontDescription = tvFrontDescription;
    this.ivShare = ivShare;
    this.ivToggle = ivToggle;
    this.grFrontWinter = grFrontWinter;
    this.grFrontRunflat = grFrontRunflat;
    this.grFrontSteelRim = grFrontSteelRim;
    this.clFrontAdditionalInfo = clFrontAdditionalInfo;
    this.ivFrontPressure = ivFrontPressure;
    this.tvFrontPressure = tvFrontPressure;
    this.btnCalcFront = btnCalcFront;
    this.btnUpStepsFront = btnUpStepsFront;
    this.clBack = clBack;
    this.tvRadiusBack = tvRadiusBack;
    this.tvBackDescription = tvBackDescription;
    this.grRearWinter = grRearWinter;
    this.grRearRunflat = grRearRunflat;
    this.grRearSteelRim = grRearSteelRim;
    this.clBackAdditionalInfo = clBackAdditionalInfo;
    this.ivBackPressure = ivBackPressure;
    this.tvBackPressure = tvBackPressure;
    this.btnCalcRear = btnCalcRear;
    this.btnUpStepsRear = btnUpStepsRear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the wheel item is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the item's own root instead of parent. When
    // attachToParent is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.item_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelBinding bind(@NonNull View rootView) {
    int id;
    // The block ends either in the return below or by a break. Each step writes id before
    // searching, so the throw after the block reports the view that failed.
    missingId: {
      // Checks start with the front-named views, so if both a front and a rear view are missing,
      // the front one is reported.
      id = R.id.tvRadiusFront;
      TextView tvRadiusFront = ViewBindings.findChildViewById(rootView, id);
      if (tvRadiusFront == null) {
        break missingId;
      }

      id = R.id.tvFrontLabel;
      TextView tvFrontLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontLabel == null) {
        break missingId;
      }

      id = R.id.tvFrontDescription;
      TextView tvFrontDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontDescription == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivToggle;
      ImageView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      // Each Group is cast on assignment, so a view with this id of another type raises
      // ClassCastException instead of the missing-view error.
      id = R.id.grFrontWinter;
      Group grFrontWinter = ViewBindings.findChildViewById(rootView, id);
      if (grFrontWinter == null) {
        break missingId;
      }

      id = R.id.grFrontRunflat;
      Group grFrontRunflat = ViewBindings.findChildViewById(rootView, id);
      if (grFrontRunflat == null) {
        break missingId;
      }

      id = R.id.grFrontSteelRim;
      Group grFrontSteelRim = ViewBindings.findChildViewById(rootView, id);
      if (grFrontSteelRim == null) {
        break missingId;
      }

      // findChildViewById searches all descendants of rootView, so children of this nested layout
      // resolve through the same root lookups.
      id = R.id.clFrontAdditionalInfo;
      ConstraintLayout clFrontAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (clFrontAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.ivFrontPressure;
      ImageView ivFrontPressure = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontPressure == null) {
        break missingId;
      }

      id = R.id.tvFrontPressure;
      TextView tvFrontPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontPressure == null) {
        break missingId;
      }

      // Buttons are matched by id only; a missing button aborts the whole bind just like a missing
      // text view.
      id = R.id.btnCalcFront;
      Button btnCalcFront = ViewBindings.findChildViewById(rootView, id);
      if (btnCalcFront == null) {
        break missingId;
      }

      id = R.id.btnUpStepsFront;
      Button btnUpStepsFront = ViewBindings.findChildViewById(rootView, id);
      if (btnUpStepsFront == null) {
        break missingId;
      }

      // Rear-named views follow from here on, beginning with this container.
      id = R.id.clBack;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.tvRadiusBack;
      TextView tvRadiusBack = ViewBindings.findChildViewById(rootView, id);
      if (tvRadiusBack == null) {
        break missingId;
      }

      id = R.id.tvBackDescription;
      TextView tvBackDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDescription == null) {
        break missingId;
      }

      id = R.id.grRearWinter;
      Group grRearWinter = ViewBindings.findChildViewById(rootView, id);
      if (grRearWinter == null) {
        break missingId;
      }

      id = R.id.grRearRunflat;
      Group grRearRunflat = ViewBindings.findChildViewById(rootView, id);
      if (grRearRunflat == null) {
        break missingId;
      }

      id = R.id.grRearSteelRim;
      Group grRearSteelRim = ViewBindings.findChildViewById(rootView, id);
      if (grRearSteelRim == null) {
        break missingId;
      }

      id = R.id.clBackAdditionalInfo;
      ConstraintLayout clBackAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (clBackAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.ivBackPressure;
      ImageView ivBackPressure = ViewBindings.findChildViewById(rootView, id);
      if (ivBackPressure == null) {
        break missingId;
      }

      id = R.id.tvBackPressure;
      TextView tvBackPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBackPressure == null) {
        break missingId;
      }

      id = R.id.btnCalcRear;
      Button btnCalcRear = ViewBindings.findChildViewById(rootView, id);
      if (btnCalcRear == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all twenty-four ids resolved.
      id = R.id.btnUpStepsRear;
      Button btnUpStepsRear = ViewBindings.findChildViewById(rootView, id);
      if (btnUpStepsRear == null) {
        break missingId;
      }

      // Twenty-four arguments are passed by position, and several share a type. A swap between
      // same-typed views, for example btnCalcRear with btnUpStepsRear, compiles and binds the
      // wrong fields.
      return new ItemWheelBinding((ConstraintLayout) rootView, tvRadiusFront, tvFrontLabel, tvFrontDescription, ivShare, ivToggle, grFrontWinter, grFrontRunflat, grFrontSteelRim, clFrontAdditionalInfo, ivFrontPressure, tvFrontPressure, btnCalcFront, btnUpStepsFront, clBack, tvRadiusBack, tvBackDescription, grRearWinter, grRearRunflat, grRearSteelRim, clBackAdditionalInfo, ivBackPressure, tvBackPressure, btnCalcRear, btnUpStepsRear);
    }
    // getResourceName gives the missing id's resource name, and the error thrown is a
    // NullPointerException rather than a lookup-specific type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

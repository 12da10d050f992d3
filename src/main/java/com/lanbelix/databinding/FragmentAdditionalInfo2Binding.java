/*
 * Binds fragment_additional_info2, whose root is a NestedScrollView holding text fields, a region
 * ChipGroup, ConstraintLayout Groups and two cards. inflate builds the view tree, and bind pulls
 * out all twenty-two required descendants by id in a fixed order, stopping at the first one
 * missing. The fields are final, so a binding always points at the views it was built from. The
 * root here is a NestedScrollView, not a LinearLayout, so getRoot and the cast in bind use that
 * type.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.lanbelix.R;

/**
 * View binding for fragment_additional_info2.xml (standard generated shape).
 */
public final class FragmentAdditionalInfo2Binding implements ViewBinding {
  /**
   * The scrolling root; getRoot returns it, and the cast in bind requires the inflated layout to
   * start with a NestedScrollView.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView tvGeneration;

  @NonNull
  public final ImageView ivRegionSettings;

  /**
   * A Material ChipGroup; the binding exposes only the group, and its chips are reached through
   * it.
   */
  @NonNull
  public final ChipGroup chipsRegions;

  /**
   * A ConstraintLayout Group sets visibility on every view it references in the layout, not just
   * on one field of this class.
   */
  @NonNull
  public final Group grOptions;

  @NonNull
  public final TextView tvOptions;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final Group grTorque;

  @NonNull
  public final TextView tvTorque;

  /**
   * The label and the value are separate TextViews, so the label can be changed or hidden on its
   * own, apart from the value text.
   */
  @NonNull
  public final TextView tvEngineLabel;

  @NonNull
  public final TextView tvEngine;

  @NonNull
  public final TextView tvCenterBore;

  /**
   * grTorque, grCbRear and grPcdRear all follow the Group pattern, each declared just before the
   * TextView it sits beside.
   */
  @NonNull
  public final Group grCbRear;

  @NonNull
  public final TextView tvCbRear;

  @NonNull
  public final TextView tvFastenersLabel;

  @NonNull
  public final TextView tvFasteners;

  @NonNull
  public final TextView tvThreadSizeLabel;

  @NonNull
  public final TextView tvThread;

  @NonNull
  public final TextView tvPcd;

  @NonNull
  public final Group grPcdRear;

  @NonNull
  public final TextView tvPcdRear;

  /**
   * The cards are typed MaterialCardView, so if the layout switches to another card class, bind
   * throws ClassCastException rather than a missing-id error.
   */
  @NonNull
  public final MaterialCardView cvAd;

  @NonNull
  public final MaterialCardView cvSubmitCorrection;

  /**
   * Parameters follow the lookup order in bind. Many are TextViews, so swapping two arguments
   * would still compile and give fields the wrong views.
   */
  private FragmentAdditionalInfo2Binding(@NonNull NestedScrollView rootView, @NonNull TextView tvGeneration, @NonNull ImageView ivRegionSettings, @NonNull ChipGroup chipsRegions, @NonNull Group grOptions, @NonNull TextView tvOptions, @NonNull TextView tvPower, @NonNull Group grTorque, @NonNull TextView tvTorque, @NonNull TextView tvEngineLabel, @NonNull TextView tvEngine, @NonNull TextView tvCenterBore, @NonNull Group grCbRear, @NonNull TextView tvCbRear, @NonNull TextView tvFastenersLabel, @NonNull TextView tvFasteners, @NonNull TextView tvThreadSizeLabel, @NonNull TextView tvThread, @NonNull TextView tvPcd, @NonNull Group grPcdRear, @NonNull TextView tvPcdRear, @NonNull MaterialCardView cvAd, @NonNull MaterialCardView cvSubmitCorrection) {
    this.rootView = rootView;
    this.tvGeneration = tvGeneration;
    this.ivRegionSettings = ivRegionSettings;
    this.chipsRegions = chipsRegions;
    this.grOptions = grOptions;
    this.tvOptions = tvOptions;
    this.tvPower = tvPower;
    this.grTorque = grTorque;
    this.tvTorque = tvTorque;
    this.tvEngineLabel = tvEngineLabel;
    this.tvEngine = tvEngine;
    this.tvCenterBore = tvCenterBore;
    this.grCbRear = grCbRear;
    this.tvCbRear = tvCbRear;
    this.tvFastenersLabel = tvFastenersLabel;
    this.tvFasteners = tvFasteners;
    this.tvThreadSizeLabel = tvThreadSizeLabel;
    this.tvThread = tvThread;
    this.tvPcd = tvPcd;
    this.grPcdRear = grPcdRear;
    this.tvPcdRear = tvPcdRear;
    this.cvAd = cvAd;
    this.cvSubmitCorrection = cvSubmitCorrection;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdditionalInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdditionalInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies LayoutParams during inflation; adding to it is a
    // separate step.
    View root = inflater.inflate(R.layout.fragment_additional_info2, parent, false);
    // If this flag is true and parent is null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdditionalInfo2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view, so only one id is ever reported. If
    // a layout lacks both tvThread and cvAd, only tvThread is reported, because it is checked
    // first.
    missingId: {
      id = R.id.tvGeneration;
      TextView tvGeneration = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneration == null) {
        break missingId;
      }

      id = R.id.ivRegionSettings;
      ImageView ivRegionSettings = ViewBindings.findChildViewById(rootView, id);
      if (ivRegionSettings == null) {
        break missingId;
      }

      id = R.id.chipsRegions;
      ChipGroup chipsRegions = ViewBindings.findChildViewById(rootView, id);
      if (chipsRegions == null) {
        break missingId;
      }

      id = R.id.grOptions;
      // A Group is itself a view in the hierarchy, so findChildViewById finds it like any other
      // descendant.
      Group grOptions = ViewBindings.findChildViewById(rootView, id);
      if (grOptions == null) {
        break missingId;
      }

      id = R.id.tvOptions;
      TextView tvOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvOptions == null) {
        break missingId;
      }

      id = R.id.tvPower;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.grTorque;
      Group grTorque = ViewBindings.findChildViewById(rootView, id);
      if (grTorque == null) {
        break missingId;
      }

      id = R.id.tvTorque;
      TextView tvTorque = ViewBindings.findChildViewById(rootView, id);
      if (tvTorque == null) {
        break missingId;
      }

      id = R.id.tvEngineLabel;
      TextView tvEngineLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineLabel == null) {
        break missingId;
      }

      id = R.id.tvEngine;
      TextView tvEngine = ViewBindings.findChildViewById(rootView, id);
      if (tvEngine == null) {
        break missingId;
      }

      id = R.id.tvCenterBore;
      TextView tvCenterBore = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterBore == null) {
        break missingId;
      }

      id = R.id.grCbRear;
      Group grCbRear = ViewBindings.findChildViewById(rootView, id);
      if (grCbRear == null) {
        break missingId;
      }

      id = R.id.tvCbRear;
      TextView tvCbRear = ViewBindings.findChildViewById(rootView, id);
      if (tvCbRear == null) {
        break missingId;
      }

      id = R.id.tvFastenersLabel;
      TextView tvFastenersLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFastenersLabel == null) {
        break missingId;
      }

      id = R.id.tvFasteners;
      TextView tvFasteners = ViewBindings.findChildViewById(rootView, id);
      if (tvFasteners == null) {
        break missingId;
      }

      id = R.id.tvThreadSizeLabel;
      TextView tvThreadSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvThreadSizeLabel == null) {
        break missingId;
      }

      id = R.id.tvThread;
      TextView tvThread = ViewBindings.findChildViewById(rootView, id);
      if (tvThread == null) {
        break missingId;
      }

      id = R.id.tvPcd;
      TextView tvPcd = ViewBindings.findChildViewById(rootView, id);
      if (tvPcd == null) {
        break missingId;
      }

      id = R.id.grPcdRear;
      Group grPcdRear = ViewBindings.findChildViewById(rootView, id);
      if (grPcdRear == null) {
        break missingId;
      }

      id = R.id.tvPcdRear;
      TextView tvPcdRear = ViewBindings.findChildViewById(rootView, id);
      if (tvPcdRear == null) {
        break missingId;
      }

      id = R.id.cvAd;
      MaterialCardView cvAd = ViewBindings.findChildViewById(rootView, id);
      if (cvAd == null) {
        break missingId;
      }

      id = R.id.cvSubmitCorrection;
      MaterialCardView cvSubmitCorrection = ViewBindings.findChildViewById(rootView, id);
      if (cvSubmitCorrection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a NestedScrollView.
      return new FragmentAdditionalInfo2Binding((NestedScrollView) rootView, tvGeneration, ivRegionSettings, chipsRegions, grOptions, tvOptions, tvPower, grTorque, tvTorque, tvEngineLabel, tvEngine, tvCenterBore, grCbRear, tvCbRear, tvFastenersLabel, tvFasteners, tvThreadSizeLabel, tvThread, tvPcd, grPcdRear, tvPcdRear, cvAd, cvSubmitCorrection);
    }
    // Builds a package:id/name string from the numeric id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_top_chart_no_image: a LinearLayout root with five required children, two image views
 * and three text views. inflate creates the tree, bind resolves the children by id in order and
 * throws on the first missing one, and getRoot returns the root.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbelix.R;

/**
 * View binding for item_top_chart_no_image: a tyre test without image: year, season and vehicle type icons (or the type's name), title.
 */
public final class ItemTopChartNoImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final ImageView ivSeason;

  /**
   * Both this and tvVehicleTypeFallBack must exist in the layout; bind throws if either is absent.
   */
  @NonNull
  public final ImageView ivVehicleType;

  @NonNull
  public final TextView tvVehicleTypeFallBack;

  @NonNull
  public final TextView tvTitle;

  public ItemTopChartNoImageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvYear, @NonNull ImageView ivSeason, @NonNull ImageView ivVehicleType, @NonNull TextView tvVehicleTypeFallBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvYear = tvYear;
    this.ivSeason = ivSeason;
    this.ivVehicleType = ivVehicleType;
    this.tvVehicleTypeFallBack = tvVehicleTypeFallBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopChartNoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopChartNoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only. attachToParent true adds the root via
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_top_chart_no_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopChartNoImageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from tvYear first to tvTitle last; the first null breaks out with id still
    // naming that view.
    missingId: {
      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.ivSeason;
      ImageView ivSeason = ViewBindings.findChildViewById(rootView, id);
      if (ivSeason == null) {
        break missingId;
      }

      id = R.id.ivVehicleType;
      ImageView ivVehicleType = ViewBindings.findChildViewById(rootView, id);
      if (ivVehicleType == null) {
        break missingId;
      }

      id = R.id.tvVehicleTypeFallBack;
      TextView tvVehicleTypeFallBack = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTypeFallBack == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Three TextViews and two ImageViews are passed by position, so the order must follow the
      // constructor's parameters exactly.
      return new ItemTopChartNoImageBinding((LinearLayout) rootView, tvYear, ivSeason, ivVehicleType, tvVehicleTypeFallBack, tvTitle);
    }
    // The exception is a NullPointerException carrying the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

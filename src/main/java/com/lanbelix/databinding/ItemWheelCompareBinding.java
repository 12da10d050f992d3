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
import com.google.android.material.button.MaterialButton;
import com.lanbelix.R;

/**
 * View binding for item_wheel_compare.
 */
public final class ItemWheelCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final TextView tvChangeInPercents;

  @NonNull
  public final TextView tvOem;

  @NonNull
  public final TextView tvReplacement;

  @NonNull
  public final MaterialButton tvTitle;

  private ItemWheelCompareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChange, @NonNull TextView tvChangeInPercents, @NonNull TextView tvOem, @NonNull TextView tvReplacement, @NonNull MaterialButton tvTitle) {
    this.rootView = rootView;
    this.ivChange = ivChange;
    this.tvChangeInPercents = tvChangeInPercents;
    this.tvOem = tvOem;
    this.tvReplacement = tvReplacement;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelCompareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wheel_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelCompareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivChange;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.tvChangeInPercents;
      TextView tvChangeInPercents = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeInPercents == null) {
        break missingId;
      }

      id = R.id.tvOem;
      TextView tvOem = ViewBindings.findChildViewById(rootView, id);
      if (tvOem == null) {
        break missingId;
      }

      id = R.id.tvReplacement;
      TextView tvReplacement = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacement == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialButton tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemWheelCompareBinding((LinearLayout) rootView, ivChange, tvChangeInPercents, tvOem, tvReplacement, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

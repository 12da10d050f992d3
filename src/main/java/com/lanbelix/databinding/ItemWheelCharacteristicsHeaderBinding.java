package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbelix.R;
import com.lanbelix.presentation.calc.compare.CharacteristicChangeView;

/**
 * View binding for item_wheel_characteristics_header.
 */
public final class ItemWheelCharacteristicsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CharacteristicChangeView tvArChange;

  @NonNull
  public final CharacteristicChangeView tvOverallChange;

  @NonNull
  public final TextView tvOverallLabel;

  @NonNull
  public final CharacteristicChangeView tvRdChange;

  @NonNull
  public final CharacteristicChangeView tvRwChange;

  @NonNull
  public final CharacteristicChangeView tvTwChange;

  private ItemWheelCharacteristicsHeaderBinding(@NonNull LinearLayout rootView, @NonNull CharacteristicChangeView tvArChange, @NonNull CharacteristicChangeView tvOverallChange, @NonNull TextView tvOverallLabel, @NonNull CharacteristicChangeView tvRdChange, @NonNull CharacteristicChangeView tvRwChange, @NonNull CharacteristicChangeView tvTwChange) {
    this.rootView = rootView;
    this.tvArChange = tvArChange;
    this.tvOverallChange = tvOverallChange;
    this.tvOverallLabel = tvOverallLabel;
    this.tvRdChange = tvRdChange;
    this.tvRwChange = tvRwChange;
    this.tvTwChange = tvTwChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelCharacteristicsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelCharacteristicsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wheel_characteristics_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelCharacteristicsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvArChange;
      CharacteristicChangeView tvArChange = ViewBindings.findChildViewById(rootView, id);
      if (tvArChange == null) {
        break missingId;
      }

      id = R.id.tvOverallChange;
      CharacteristicChangeView tvOverallChange = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallChange == null) {
        break missingId;
      }

      id = R.id.tvOverallLabel;
      TextView tvOverallLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallLabel == null) {
        break missingId;
      }

      id = R.id.tvRdChange;
      CharacteristicChangeView tvRdChange = ViewBindings.findChildViewById(rootView, id);
      if (tvRdChange == null) {
        break missingId;
      }

      id = R.id.tvRwChange;
      CharacteristicChangeView tvRwChange = ViewBindings.findChildViewById(rootView, id);
      if (tvRwChange == null) {
        break missingId;
      }

      id = R.id.tvTwChange;
      CharacteristicChangeView tvTwChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTwChange == null) {
        break missingId;
      }

      return new ItemWheelCharacteristicsHeaderBinding((LinearLayout) rootView, tvArChange, tvOverallChange, tvOverallLabel, tvRdChange, tvRwChange, tvTwChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

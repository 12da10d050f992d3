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
 * View binding for item_wheel_characteristics.
 */
public final class ItemWheelCharacteristicsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CharacteristicChangeView tvChange;

  @NonNull
  public final TextView tvCharacteristicTitle;

  @NonNull
  public final TextView tvDescription;

  private ItemWheelCharacteristicsBinding(@NonNull LinearLayout rootView, @NonNull CharacteristicChangeView tvChange, @NonNull TextView tvCharacteristicTitle, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.tvChange = tvChange;
    this.tvCharacteristicTitle = tvCharacteristicTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelCharacteristicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelCharacteristicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wheel_characteristics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelCharacteristicsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvChange;
      CharacteristicChangeView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tvCharacteristicTitle;
      TextView tvCharacteristicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacteristicTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new ItemWheelCharacteristicsBinding((LinearLayout) rootView, tvChange, tvCharacteristicTitle, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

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

/**
 * View binding for item_wheel_compare_group.
 */
public final class ItemWheelCompareGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOem;

  @NonNull
  public final TextView tvReplacement;

  private ItemWheelCompareGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOem, @NonNull TextView tvReplacement) {
    this.rootView = rootView;
    this.tvOem = tvOem;
    this.tvReplacement = tvReplacement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWheelCompareGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWheelCompareGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wheel_compare_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWheelCompareGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      return new ItemWheelCompareGroupBinding((LinearLayout) rootView, tvOem, tvReplacement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

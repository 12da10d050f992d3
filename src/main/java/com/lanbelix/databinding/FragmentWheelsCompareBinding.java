/*
 * Binds the wheel comparison layout: two TextViews and a MaterialButton found below a LinearLayout
 * root. bind() looks them up in order and throws on the first that is absent, naming its id, while
 * both inflate overloads inflate the layout and then defer to bind().
 */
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
import com.google.android.material.button.MaterialButton;
import com.lanbelix.R;

/** View binding of res/layout/fragment_wheels_compare.xml (hand-kept in the generator's shape). */
public final class FragmentWheelsCompareBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind(), so getRoot() returns it without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOemParams;

  @NonNull
  public final TextView tvReplacementParams;

  @NonNull
  public final MaterialButton btnCompare;

  private FragmentWheelsCompareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOemParams,
      @NonNull TextView tvReplacementParams,
      @NonNull MaterialButton btnCompare) {
    this.rootView = rootView;
    this.tvOemParams = tvOemParams;
    this.tvReplacementParams = tvReplacementParams;
    this.btnCompare = btnCompare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheelsCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no container supplies layout params to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheelsCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching happens by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wheels_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheelsCompareBinding bind(@NonNull View rootView) {
    int id;
    // The last id written before a break is the one reported. For example, if only
    // tvReplacementParams is absent, the message ends with ":id/tvReplacementParams".
    missingId: {
      id = R.id.tvOemParams;
      TextView tvOemParams = ViewBindings.findChildViewById(rootView, id);
      if (tvOemParams == null) {
        break missingId;
      }

      id = R.id.tvReplacementParams;
      TextView tvReplacementParams = ViewBindings.findChildViewById(rootView, id);
      if (tvReplacementParams == null) {
        break missingId;
      }

      id = R.id.btnCompare;
      MaterialButton btnCompare = ViewBindings.findChildViewById(rootView, id);
      if (btnCompare == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException even when all three
      // children were found.
      return new FragmentWheelsCompareBinding((LinearLayout) rootView, tvOemParams, tvReplacementParams, btnCompare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

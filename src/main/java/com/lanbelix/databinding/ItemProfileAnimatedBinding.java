/*
 * Inflates item_profile_animated and binds a ConstraintLayout row with a divider, a
 * LottieAnimationView, a trailing ImageView, and title and subtitle TextViews. The single inflate
 * method attaches on request, then checks six ids in order and throws on the first one absent. It
 * builds the binding from five of them.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbelix.R;

public final class ItemProfileAnimatedBinding implements ViewBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView extraRightIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * After the root, the parameters are ordered divider, animationView, extraRightIcon, subtitle,
   * title, which differs from the field declaration order; keep calls matched to this signature.
   */
  public ItemProfileAnimatedBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LottieAnimationView animationView, @NonNull ImageView extraRightIcon,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.animationView = animationView;
    this.extraRightIcon = extraRightIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileAnimatedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_animated, parent, false);
    // Attaching comes before the checks, so a failed lookup throws with the row already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Field names differ from ids: div1 fills divider, ivAnimationView fills animationView,
      // ivExtraRightIcon fills extraRightIcon, and tvSubtitle and tvTitle fill subtitle and title.
      id = R.id.div1;
      View divider = ViewBindings.findChildViewById(root, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivAnimationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(root, id);
      if (animationView == null) {
        break missingId;
      }

      // ivBg must exist or inflation fails, yet it is not passed to the constructor, so callers
      // cannot reach it through a field.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(root, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivExtraRightIcon;
      ImageView extraRightIcon = ViewBindings.findChildViewById(root, id);
      if (extraRightIcon == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(root, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = ViewBindings.findChildViewById(root, id);
      if (title == null) {
        break missingId;
      }

      return new ItemProfileAnimatedBinding((ConstraintLayout) root, divider, animationView,
          extraRightIcon, subtitle, title);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

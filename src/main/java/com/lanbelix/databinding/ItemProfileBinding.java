/*
 * Inflates item_profile and binds a ConstraintLayout row with a divider, two ImageViews and two
 * TextViews, each stored under its layout id as field name. Both inflate overloads end in bind,
 * which can also wrap a row inflated elsewhere. bind checks div1, ivExtraRightIcon, ivIcon,
 * tvSubtitle and tvTitle in that order and throws on the first one absent.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbelix.R;

/**
 * View binding for item_profile: a profile menu row.
 */
public final class ItemProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View div1;

  @NonNull
  public final ImageView ivExtraRightIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public ItemProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull View div1,
      @NonNull ImageView ivExtraRightIcon,
      @NonNull ImageView ivIcon,
      @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.div1 = div1;
    this.ivExtraRightIcon = ivExtraRightIcon;
    this.ivIcon = ivIcon;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no layout params at inflation. Use the
    // three-argument form when the row's parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so a break carries the failing child out. For example, if
    // div1 and ivExtraRightIcon exist but ivIcon does not, the message ends in id/ivIcon.
    missingId: {
      id = R.id.div1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.ivExtraRightIcon;
      ImageView ivExtraRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExtraRightIcon == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemProfileBinding((ConstraintLayout) rootView, div1, ivExtraRightIcon, ivIcon, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into a package:type/name string, so the exception names
    // the child rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}


/*
 * Inflates page_body and binds a FrameLayout root with four required children: two ImageViews, a
 * ShimmerView and a title TextView. Both inflate overloads pass the view to bind, which looks them
 * up by id in the order iv, shimmerIv, ivMake, tvTitle and throws on the first one absent. The
 * private constructor keeps bind the only way to create an instance.
 */
package com.lanbelix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lanbelix.R;
import com.lanbelix.presentation.misc.view.ShimmerView;

/**
 * View binding for page_body.xml (standard generated shape).
 */
public final class PageBodyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ShimmerView shimmerIv;

  @NonNull
  public final ImageView ivMake;

  @NonNull
  public final TextView tvTitle;

  private PageBodyBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv, @NonNull ShimmerView shimmerIv, @NonNull ImageView ivMake, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.shimmerIv = shimmerIv;
    this.ivMake = ivMake;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the page is neither attached nor given parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageBodyBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break carries the failing id. For example, iv and
    // shimmerIv found but ivMake absent gives a message ending in id/ivMake.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.shimmerIv;
      ShimmerView shimmerIv = ViewBindings.findChildViewById(rootView, id);
      if (shimmerIv == null) {
        break missingId;
      }

      id = R.id.ivMake;
      ImageView ivMake = ViewBindings.findChildViewById(rootView, id);
      if (ivMake == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException after
      // all four lookups succeed.
      return new PageBodyBinding((FrameLayout) rootView, iv, shimmerIv, ivMake, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

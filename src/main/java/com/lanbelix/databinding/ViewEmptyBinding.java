/*
 * Binds the view_empty layout: a LinearLayout that holds a title and a subtitle TextView. Both
 * inflate overloads inflate without attaching, optionally add the result to a parent, and pass the
 * inflated root to bind. bind finds the two text views by id and casts the root to LinearLayout. A
 * missing text view ends binding with a NullPointerException naming that resource.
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
import com.lanbelix.R;

/**
 * View binding for view_empty: the empty list message: title and subtitle.
 */
public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvEmptySubtitle;

  public ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEmptyTitle, @NonNull TextView tvEmptySubtitle) {
    this.rootView = rootView;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvEmptySubtitle = tvEmptySubtitle;
  }

  /**
   * Narrows the return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the view stays detached until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so inflate returns the inflated root rather than the parent.
    // That keeps bind working on the layout's own root.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run title first, then subtitle. The first one missing stops the block with its id
    // kept.
    missingId: {
      id = R.id.tvEmptyTitle;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tvEmptySubtitle;
      TextView tvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ViewEmptyBinding((LinearLayout) rootView, tvEmptyTitle, tvEmptySubtitle);
    }
    // For a root with a title but no subtitle, id is R.id.tvEmptySubtitle, and that name appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binding for a shimmer article placeholder. bind checks, in order, that ShimmerView children v1,
 * v2 and v3 exist under the root, then wraps the root as a ConstraintLayout. It keeps no child
 * references. The first missing child ends binding with a NullPointerException naming that
 * resource.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanbelix.R;
import com.lanbelix.presentation.misc.view.ShimmerView;

public final class ShimmerArticleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ShimmerArticleBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerArticleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.v1;
      ShimmerView v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      ShimmerView v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      ShimmerView v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. A root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new ShimmerArticleBinding((ConstraintLayout) rootView);
    }
    // With v1 present and v2 absent, id is R.id.v2, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

package com.lanbelix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root layout, with no fields for the text views.
 */
public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * emptyTv and emptyTvReset are accepted but not kept; only rootView is stored.
   */
  public ViewEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyTv,
      @NonNull TextView emptyTvReset) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}

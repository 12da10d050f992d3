package com.lanbelix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

/**
 * Only the root is stored. The card, group, scrollbar image and title parameters are accepted and
 * then ignored.
 */
public final class PageWhatsNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public PageWhatsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBottomSheet, @NonNull Group groupScrollbar,
      @NonNull ImageView scrollbarImage, @NonNull TextView title) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

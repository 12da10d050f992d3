/*
 * Forwards clicks to ModelDetailsFragment handlers, so one listener class serves both the back and
 * favorite controls, chosen by the mode passed in.
 */
package com.lanbelix;

import android.view.View;

import com.lanbelix.presentation.modeldetails.ModelDetailsFragment;

public final class ModelDetailsClickListener implements View.OnClickListener {

  public final int mode;
  public final ModelDetailsFragment fragment;

  public ModelDetailsClickListener(ModelDetailsFragment modelDetailsFragment, int i) {
    this.mode = i;
    this.fragment = modelDetailsFragment;
  }

  @Override
  public final void onClick(View view) {
    // Mode 0 goes to onBackClicked and every other value goes to onFavoriteClicked, each along
    // with the clicked view.
    switch (mode) {
      case 0:
        ModelDetailsFragment.onBackClicked(this.fragment, view);
        return;
      default:
        ModelDetailsFragment.onFavoriteClicked(this.fragment, view);
        return;
    }
  }
}

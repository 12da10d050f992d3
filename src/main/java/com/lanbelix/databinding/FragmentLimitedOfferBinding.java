package com.lanbelix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for a ConstraintLayout root with two MaterialButtons, passed in the order first,
 * then second.
 */
public final class FragmentLimitedOfferBinding implements ViewBinding {
    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final ConstraintLayout rootView;

    public FragmentLimitedOfferBinding(ConstraintLayout rootView, MaterialButton firstButton, MaterialButton secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

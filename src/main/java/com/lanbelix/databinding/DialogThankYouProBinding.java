package com.lanbelix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for a ConstraintLayout root holding a Lottie animation view and a MaterialButton.
 */
public final class DialogThankYouProBinding implements ViewBinding {
    public final LottieAnimationView animationView;

    public final MaterialButton button;

    public final ConstraintLayout rootView;

    public DialogThankYouProBinding(ConstraintLayout rootView, LottieAnimationView animationView, MaterialButton button) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

package com.lanbelix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding holding a ConstraintLayout root and the single MaterialButton inside it.
 */
public final class ActivityForceUpdateBinding implements ViewBinding {
    public final MaterialButton button;

    public final ConstraintLayout rootView;

    public ActivityForceUpdateBinding(ConstraintLayout rootView, MaterialButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

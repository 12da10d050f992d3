package com.lanbelix.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * View binding for a ConstraintLayout root with two MaterialButtons. The constructor argument
 * order is root, then first button, then second button.
 */
public final class DialogPhotoPickerBinding implements ViewBinding {
    public final MaterialButton firstButton;

    public final MaterialButton secondButton;

    public final ConstraintLayout rootView;

    public DialogPhotoPickerBinding(ConstraintLayout rootView, MaterialButton firstButton, MaterialButton secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

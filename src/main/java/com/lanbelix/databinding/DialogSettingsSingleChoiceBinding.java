package com.lanbelix.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for a ConstraintLayout root holding a RadioGroup of choices and a title TextView.
 */
public final class DialogSettingsSingleChoiceBinding implements ViewBinding {
    public final RadioGroup choiceGroup;

    public final TextView titleText;

    public final ConstraintLayout rootView;

    public DialogSettingsSingleChoiceBinding(ConstraintLayout rootView, RadioGroup choiceGroup, TextView titleText) {
        this.rootView = rootView;
        this.choiceGroup = choiceGroup;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

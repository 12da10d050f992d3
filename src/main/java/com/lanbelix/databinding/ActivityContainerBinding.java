package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding whose root is a plain View with no typed child references.
 */
public final class ActivityContainerBinding implements ViewBinding {
    public final View rootView;

    public ActivityContainerBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}

/*
 * ViewBinding with an empty constructor and no views; getRoot() returns null rather than a root.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ChipTagPositiveBinding implements ViewBinding {
    public ChipTagPositiveBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

/*
 * ViewBinding with only a no-argument constructor; getRoot() returns null, not a root view.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ChipSearchTypeBinding implements ViewBinding {
    public ChipSearchTypeBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

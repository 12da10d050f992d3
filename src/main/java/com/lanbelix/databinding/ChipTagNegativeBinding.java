/*
 * ViewBinding that has no fields and no inflate method; getRoot() always returns null.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ChipTagNegativeBinding implements ViewBinding {
    public ChipTagNegativeBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

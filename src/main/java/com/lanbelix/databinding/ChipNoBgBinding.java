/*
 * ViewBinding that binds no views and has no inflate method; getRoot() returns null.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ChipNoBgBinding implements ViewBinding {
    public ChipNoBgBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

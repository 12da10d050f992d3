/*
 * ViewBinding holding no views and no inflate or bind methods; its getRoot() returns null.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ChipSmallBinding implements ViewBinding {
    public ChipSmallBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

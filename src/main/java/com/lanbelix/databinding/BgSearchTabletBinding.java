/*
 * ViewBinding with an empty constructor and no bound views; getRoot() returns null instead of a
 * root.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class BgSearchTabletBinding implements ViewBinding {
    public BgSearchTabletBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

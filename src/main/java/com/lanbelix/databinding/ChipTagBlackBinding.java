/*
 * ViewBinding with no bound views or inflate methods; getRoot() returns null instead of a view.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ChipTagBlackBinding implements ViewBinding {
    public ChipTagBlackBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

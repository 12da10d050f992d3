/*
 * ViewBinding with no fields or factory methods; getRoot() returns null rather than a view.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ChipIconBinding implements ViewBinding {
    public ChipIconBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

/*
 * ViewBinding with only a no-argument constructor and no views; getRoot() returns null.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchByTireHfBinding implements ViewBinding {
    public FragmentSearchByTireHfBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

/*
 * ViewBinding with no bound views and no inflate or bind methods; getRoot() returns null.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchByRimBinding implements ViewBinding {
    public FragmentSearchByRimBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

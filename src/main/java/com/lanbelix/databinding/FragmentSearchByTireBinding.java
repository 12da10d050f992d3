/*
 * ViewBinding that holds no views and offers no way to inflate; getRoot() returns null, not a
 * view.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchByTireBinding implements ViewBinding {
    public FragmentSearchByTireBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

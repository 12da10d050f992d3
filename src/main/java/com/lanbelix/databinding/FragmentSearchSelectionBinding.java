/*
 * ViewBinding with an empty constructor and no bound views; getRoot() returns null rather than a
 * root.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchSelectionBinding implements ViewBinding {
    public FragmentSearchSelectionBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

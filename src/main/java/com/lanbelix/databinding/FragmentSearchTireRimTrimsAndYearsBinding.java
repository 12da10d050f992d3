/*
 * ViewBinding that has no fields, no inflate method and no bind method; getRoot() always returns
 * null.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchTireRimTrimsAndYearsBinding implements ViewBinding {
    public FragmentSearchTireRimTrimsAndYearsBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

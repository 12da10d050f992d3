/*
 * ViewBinding with no fields and no inflate method; its getRoot() always returns null.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchByTireMetricBinding implements ViewBinding {
    public FragmentSearchByTireMetricBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

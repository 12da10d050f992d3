/*
 * ViewBinding holding no views and no bind or inflate methods; getRoot() returns null.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchByVehicleBinding implements ViewBinding {
    public FragmentSearchByVehicleBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

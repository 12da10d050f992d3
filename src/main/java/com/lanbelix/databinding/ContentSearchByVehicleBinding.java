/*
 * ViewBinding with only a no-argument constructor and no bound views; getRoot() returns null.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ContentSearchByVehicleBinding implements ViewBinding {
    public ContentSearchByVehicleBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

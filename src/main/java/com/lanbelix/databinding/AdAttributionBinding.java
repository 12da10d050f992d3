/*
 * ViewBinding with no view fields and no inflate or bind methods; getRoot() returns null rather
 * than a view.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdAttributionBinding implements ViewBinding {
    public AdAttributionBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

/*
 * ViewBinding holding no views and offering no way to inflate; getRoot() returns null, not a view.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ContentSearchByTireBinding implements ViewBinding {
    public ContentSearchByTireBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

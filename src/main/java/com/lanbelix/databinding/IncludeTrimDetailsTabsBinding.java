/*
 * ViewBinding with no bound views and no inflate or bind methods; its getRoot() returns null.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class IncludeTrimDetailsTabsBinding implements ViewBinding {
    public IncludeTrimDetailsTabsBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

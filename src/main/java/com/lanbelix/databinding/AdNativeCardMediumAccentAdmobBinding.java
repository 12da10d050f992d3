/*
 * ViewBinding that holds no views and offers no way to inflate; its getRoot() always returns null.
 */
package com.lanbelix.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class AdNativeCardMediumAccentAdmobBinding implements ViewBinding {
    public AdNativeCardMediumAccentAdmobBinding() {
    }

    @Override
    public final View getRoot() {
        return null;
    }
}

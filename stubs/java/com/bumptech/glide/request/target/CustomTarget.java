// Stand-in for Glide (com.bumptech.glide, not served), written from the app's callers:
// a Target the caller writes: it gets the resource and says what to do when it is cleared.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

/**
 * Has no width/height constructor or getSize, unlike Glide's.
 */
public abstract class CustomTarget<T> implements Target<T> {

    @Override
    public void onLoadStarted(@Nullable Drawable placeholder) {
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
    }
}

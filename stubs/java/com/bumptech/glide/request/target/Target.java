// Stand-in for Glide (com.bumptech.glide, not served), written from the app's callers:
// where a request's result (or its placeholder/error drawable) goes.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's Target also has getSize, setRequest and getRequest.
 */
public interface Target<R> {

    void onLoadStarted(@Nullable Drawable placeholder);

    void onLoadFailed(@Nullable Drawable errorDrawable);

    void onResourceReady(R resource, @Nullable Transition<? super R> transition);

    void onLoadCleared(@Nullable Drawable placeholder);
}

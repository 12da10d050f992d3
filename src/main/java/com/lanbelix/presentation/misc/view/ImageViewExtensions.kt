/*
 * Glide loaders for ImageView: loadImage passes the url straight to Glide, while
 * loadImageWithCallbacks also tells its caller whether the load worked.
 */
package com.lanbelix.presentation.misc.view

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * Loads [url] into the view and reports the outcome; a null or blank url counts as a failure.
 */
fun ImageView.loadImageWithCallbacks(
    url: String?,
    onImageLoaded: () -> Unit = {},
    onLoadingFailed: () -> Unit = {}
) {
    // A null or blank url never reaches Glide, so the view keeps whatever it showed before.
    if (url.isNullOrBlank()) {
        onLoadingFailed()
        return
    }
    Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: Exception?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            onLoadingFailed()
            // Returning false lets Glide still set the error or loaded drawable on the view after
            // the callback.
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            onImageLoaded()
            return false
        }
    }).into(this)
}

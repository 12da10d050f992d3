/*
 * Starts the drawable only when the view is an ImageView and its drawable implements Animatable;
 * if either as? cast fails, run() does nothing.
 */
package com.lanbelix

import android.graphics.drawable.Animatable
import android.view.View
import android.widget.ImageView

/**
 * Posted on a hint dialog's image once it is laid out: starts the image's drawable when it is an
 * animation (an animated vector or frame animation); a still image is left as it is. The second
 * argument is not read.
 */
class ViewTransitionRunnable(
    val view: View,
    val arg: Any?
) : Runnable {
    override fun run() {
        ((view as? ImageView)?.drawable as? Animatable)?.start()
    }
}

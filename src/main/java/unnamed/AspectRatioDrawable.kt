/*
 * Wraps a resource drawable loaded once at construction and draws it scaled into whatever bounds
 * it gets, forwarding alpha and color filter to it; when the lookup yields null, nothing is drawn
 * and both intrinsic sizes report -1.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

class AspectRatioDrawable(context: Context, resId: Int) : Drawable() {
    /**
     * Nullable, so every member reaches it through a safe call.
     */
    val drawable = ContextCompat.getDrawable(context, resId)

    // Scales the wrapped drawable to fit the smaller side of the bounds, keeping its aspect ratio, and centers it.
    override fun draw(canvas: Canvas) {
        drawable?.let {
            val drawableSize = bounds.width().coerceAtMost(bounds.height())
            val intrinsicWidth = it.intrinsicWidth
            val intrinsicHeight = it.intrinsicHeight
            // Example: bounds 200x100 and intrinsic 50x25 give drawableSize 100 and scale 100/50 =
            // 2.
            val scale = drawableSize.toFloat() / intrinsicWidth.coerceAtLeast(intrinsicHeight)
            val scaledWidth = intrinsicWidth * scale
            val scaledHeight = intrinsicHeight * scale
            // Continuing, the scaled size 100x50 gives paddings (200-100)/2 = 50 and (100-50)/2 =
            // 25.
            val leftPadding = (bounds.width() - scaledWidth) / 2F
            val topPadding = (bounds.height() - scaledHeight) / 2F

            // Bounds are reset on every draw, so the wrapped drawable follows this one's current
            // bounds.
            it.setBounds(
                leftPadding.toInt(),
                topPadding.toInt(),
                (leftPadding + scaledWidth).toInt(),
                (topPadding + scaledHeight).toInt()
            )
            it.draw(canvas)
        }
    }

    override fun getIntrinsicHeight(): Int =
        drawable?.intrinsicHeight ?: -1

    override fun getIntrinsicWidth(): Int =
        drawable?.intrinsicWidth ?: -1

    override fun getOpacity(): Int =
        PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
        drawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable?.colorFilter = colorFilter
    }

}

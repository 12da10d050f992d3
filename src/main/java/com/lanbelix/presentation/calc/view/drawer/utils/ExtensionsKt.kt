/*
 * Canvas, Context and TextPaint helpers for the wheel drawing. Arrow helpers pass a flag to
 * ArrowsUtils. The text helpers measure and draw multi-line labels. A single shared Rect receives
 * every bounds measurement.
 */
package com.lanbelix.presentation.calc.view.drawer.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint

fun Canvas.drawArrow(context: Context, x: Float, y: Float, x1: Float, y1: Float, paint: Paint) {
    ArrowsUtils.drawArrows(context, this, x, y, x1, y1, false, paint)
}

fun Canvas.drawDoubleArrow(context: Context, x: Float, y: Float, x1: Float, y1: Float, paint: Paint) {
    ArrowsUtils.drawArrows(context, this, x, y, x1, y1, true, paint)
}

/**
 * Each baseline moves down by -ascent plus half the descent, both truncated to int. The first
 * line's top therefore sits near y.
 */
fun Canvas.drawMultilineText(text:String, x: Float, y: Float, textPaint: TextPaint) {
    var offset = y
    text.split("\n").forEach { line ->
        offset += textPaint.descent().toInt() * .5f - textPaint.ascent().toInt()
        drawText(line, x, offset, textPaint)
    }
}

fun Context.getDimension(resourceId: Int): Float {
    return resources.getDimension(resourceId)
}

/**
 * The same shared Rect is returned every time, so the next measure call overwrites the previous
 * result.
 */
fun TextPaint.measureTextBounds(text: String): Rect {
    getTextBounds(text, 0, text.length, textBounds)
    return textBounds
}

/**
 * Bottom becomes top plus one full line height (descent - ascent) per line. The measured bottom of
 * the single-line text is discarded.
 */
fun TextPaint.measureMultilineBounds(text: String): Rect {
    getTextBounds(text, 0, text.length, textBounds)
    val lines = text.split("\n").size
    val extra = lines * (descent().toInt() - ascent().toInt())
    textBounds.bottom = textBounds.top + extra
    return textBounds
}

val textBounds = Rect()
/**
 * Density comes from system resources, not the app's own Context.
 */
val displayDensity = Resources.getSystem().displayMetrics.density

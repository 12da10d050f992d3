/*
 * Appends a rim label to a shared span builder: diameter, "Jx" and width in white, then a smaller
 * white " ET" and the offset. It returns the same builder it was given, so each call adds to what
 * earlier calls appended instead of starting fresh.
 */
package com.lanbelix.presentation.modeldetails.wheels.adapter

import android.content.Context
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import com.lanbelix.MathStringUtils
import com.lanbelix.R
import com.lanbelix.presentation.misc.FormatUtils
import com.lanbelix.presentation.misc.SimpleSpanBuilder
import com.lanbelix.misc.extensions.getColorCompat

private class WheelLabelFunction(private val builder: SimpleSpanBuilder,
                                 private val context: Context) : (Double, Double, Double) -> SimpleSpanBuilder {
    override fun invoke(rimDiameter: Double, rimWidth: Double, et: Double): SimpleSpanBuilder {
        builder.append(MathStringUtils.concatThreeStrings(
            FormatUtils.formatToDecimalOrInt(rimDiameter),
            "Jx",
            FormatUtils.formatToDecimalOrInt(rimWidth))
            , ForegroundColorSpan(context.getColorCompat(R.color.colorAlwaysWhite)))
        // RelativeSizeSpan(0.7f) draws the ET marker at 70% of the surrounding text size.
        builder.append(" ET", RelativeSizeSpan(0.7f), ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAlwaysWhite)))
        // The offset uses Double's own toString, not FormatUtils, so an offset of 45.0 is shown as
        // "45.0".
        builder.append("$et", ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAlwaysWhite)))
        return builder
    }
}

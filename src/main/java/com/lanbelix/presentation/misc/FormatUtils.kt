/*
 * Turns raw numbers into display text: millimetre lengths as whole millimetres or as inches with
 * the nearest thirty-second fraction, pound weights as kilograms or pounds, short decimals, and
 * colored wheel and tire size labels. formatLengthForContext rounds inches through fractionMap,
 * whose sorted keys give the fraction on each side of the remainder. The wheel builders run every
 * non-integer part through formatDecimal and hand each text piece, with its color or size spans,
 * to SimpleSpanBuilder.
 */
package com.lanbelix.presentation.misc

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import androidx.core.content.ContextCompat

import com.lanbelix.ConcatHelpers
import com.lanbelix.MathStringUtils
import com.lanbelix.R
import com.lanbelix.data.resources.ResourcesManager
import com.lanbelix.domain.HFWheelParams
import com.lanbelix.domain.MetricWheelParams
import com.lanbelix.domain.WheelParams
import com.lanbelix.domain.entity.MeasurementSystem

import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.TreeMap

import kotlin.math.abs
import kotlin.math.roundToInt

object FormatUtils {

    /**
     * Holds every multiple of 1/32 from 0.0 to 1.0, kept sorted so floorEntry and ceilingEntry
     * work. 0.0 maps to null, meaning no fraction is shown, and 1.0 maps to an empty string, which
     * makes the caller carry one into the whole inches.
     */
    val fractionMap = TreeMap(
            mapOf(
                    Pair(0.0, null),
                    Pair(0.03125, "¹⁄₃₂"),
                    Pair(0.0625, "¹⁄₁₆"),
                    Pair(0.09375, "³⁄₃₂"),
                    Pair(0.125, "¹⁄₈"),
                    Pair(0.15625, "⁵⁄₃₂"),
                    Pair(0.1875, "³⁄₁₆"),
                    Pair(0.21875, "⁷⁄₃₂"),
                    Pair(0.25, "¹⁄₄"),
                    Pair(0.28125, "⁹⁄₃₂"),
                    Pair(0.3125, "⁵⁄₁₆"),
                    Pair(0.34375, "¹¹⁄₃₂"),
                    Pair(0.375, "³⁄₈"),
                    Pair(0.40625, "¹³⁄₃₂"),
                    Pair(0.4375, "⁷⁄₁₆"),
                    Pair(0.46875, "¹⁵⁄₃₂"),
                    Pair(0.5, "¹⁄₂"),
                    Pair(0.53125, "¹⁷⁄₃₂"),
                    Pair(0.5625, "⁹⁄₁₆"),
                    Pair(0.59375, "¹⁹⁄₃₂"),
                    Pair(0.625, "⁵⁄₈"),
                    Pair(0.65625, "²¹⁄₃₂"),
                    Pair(0.6875, "¹¹⁄₁₆"),
                    Pair(0.71875, "²³⁄₃₂"),
                    Pair(0.75, "³⁄₄"),
                    Pair(0.78125, "²⁵⁄₃₂"),
                    Pair(0.8125, "¹³⁄₁₆"),
                    Pair(0.84375, "²⁷⁄₃₂"),
                    Pair(0.875, "⁷⁄₈"),
                    Pair(0.90625, "²⁹⁄₃₂"),
                    Pair(0.9375, "¹⁵⁄₁₆"),
                    Pair(0.96875, "³¹⁄₃₂"),
                    Pair(1.0, "")
            )
    )

    fun formatLength(length: Double, resManager: ResourcesManager, measurementSystem: MeasurementSystem): String {
        return formatLengthForContext(resManager.context, measurementSystem, length)
    }

    fun formatLengthForContext(context: Context, measurementSystem: MeasurementSystem, length: Double): String {
        return when (measurementSystem) {
            // roundToInt sends halves upward, so 12.5 gives 13, and it throws on NaN.
            MeasurementSystem.METRIC -> context.getString(R.string.format_mm, length.roundToInt().toString())
            MeasurementSystem.IMPERIAL -> {
                val il = length / 25.4
                // Truncates toward zero: 30 mm is 1.1811 inches, giving 1 whole inch and 0.1811
                // for the fraction lookup.
                val ilTrunc = il.toInt()
                val frac = abs(il - ilTrunc)
                // nearest fraction among the floor and ceiling entries
                val diffA = fractionMap.floorEntry(frac)
                val diffB = fractionMap.ceilingEntry(frac)
                // The nearer key wins, and a tie goes to the ceiling through the strict
                // comparison. For example, 0.1811 is 0.0249 from 0.15625 but only 0.0064 from
                // 0.1875, so the 3/16 entry is chosen. For a finite length, frac lies in [0, 1),
                // so both entries exist.
                val ilFrac: String? = when {
                    diffA != null && diffB != null ->
                        if (abs(frac - diffA.key) < abs(frac - diffB.key)) diffA.value else diffB.value
                    diffA == null && diffB == null -> null
                    else -> diffA?.value ?: diffB!!.value
                }
                val sb = StringBuilder()
                // An empty fraction means the remainder rounded up to 1.0: 25.3 mm is 0.996 inch
                // and prints as 1.
                if (ilFrac == "") {
                    sb.append(ilTrunc + 1)
                } else if (ilFrac == null && ilTrunc == 0) {
                    // Keeps the number from being empty when everything rounds to zero, as with
                    // 0.3 mm.
                    sb.append(0)
                } else {
                    // With whole inches and a null fraction, only the integer is printed.
                    if (ilTrunc != 0) {
                        sb.append(ilTrunc)
                        if (ilFrac != null) {
                            sb.append(" ").append(ilFrac)
                        }
                    } else {
                        if (ilFrac != null) {
                            sb.append(ilFrac)
                        }
                    }
                }
                context.getString(R.string.format_inch, sb.toString())
            }
        }
    }

    /**
     * Appends the tire width and then the aspect ratio part, unless omitAspectRatio is set. Next
     * comes the rim diameter part in colorWs. Rim width, Jx and diameter follow, then a 70% sized
     * ET label and the offset, all in colorClay.
     */
    fun buildWheelSpan(context: Context,
                       tireWidth: Int,
                       aspectRatio: Int,
                       rimDiameter: Double,
                       rimWidthInches: Double,
                       offset: Int,
                       omitAspectRatio: Boolean): SpannableStringBuilder {
        val builder = SimpleSpanBuilder()
        builder.append(tireWidth.toString())

        builder.append(if (omitAspectRatio) "" else MathStringUtils.concatIntString(aspectRatio, "/"))
        builder.append(ConcatHelpers.concatThree("R", formatDecimal(rimDiameter), " "),
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorWs)))
        builder.append(ConcatHelpers.concatThreeStrings(formatDecimal(rimWidthInches), "Jx", formatDecimal(rimDiameter)),
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorClay)))
        builder.append(" ET",
                RelativeSizeSpan(.7f),
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorClay)))
        builder.append(offset.toString(),
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorClay)))
        return builder.build()
    }

    /**
     * Prints up to two fraction digits and drops trailing zeros and the point, so 17.0 gives 17.
     * HALF_DOWN rounds an exact tie down, so 6.125 gives 6.12. The default locale picks the
     * decimal separator.
     */
    fun formatDecimal(number: Double): String {
        val formatter = DecimalFormat("#.##")
        formatter.roundingMode = RoundingMode.HALF_DOWN
        return formatter.format(number)
    }

    /** A whole number without decimals ("17"), any other with up to two ("6.5", "88.51"). */
    fun formatToDecimalOrInt(number: Double): String = formatDecimal(number)

    /**
     * Prints one fraction digit with the same rounding: 1.25 gives 1.2.
     */
    fun formatDecimalOneDigit(number: Double): String {
        val formatter = DecimalFormat("#.#")
        formatter.roundingMode = RoundingMode.HALF_DOWN
        return formatter.format(number)
    }

    /**
     * Takes weight in pounds. METRIC multiplies it by 0.453592, so 20 lb prints as 9.1, while
     * IMPERIAL prints it unchanged.
     */
    fun formatWeight(weight: Double, resManager: ResourcesManager, measurementSystem: MeasurementSystem): String {
        return when (measurementSystem) {
            MeasurementSystem.METRIC -> resManager.getFormattedString(R.string.format_kg,
                    formatDecimalOneDigit(weight * 0.453592))
            MeasurementSystem.IMPERIAL -> resManager.getFormattedString(R.string.format_lb,
                    formatDecimalOneDigit(weight))
        }
    }


    /**
     * MetricWheelParams are rounded to whole numbers and passed to buildWheelSpan. HFWheelParams
     * get a height x width R diameter piece in colorWs. It is followed by the rim width rounded to
     * a whole number (7.5 prints as 8) with Jx and diameter, the ET label, and the offset as
     * toString prints it, all in colorClay. Any other subtype throws IllegalStateException.
     */
    fun buildWheelParamsSpan(context: Context, params: WheelParams): SpannableStringBuilder {
        return when (params) {
            is MetricWheelParams -> buildWheelSpan(context,
                    params.tireWidth.roundToInt(),
                    params.aspectRatio.roundToInt(),
                    params.rimDiameter, params.rimWidth,
                    params.offset.roundToInt(),
                    params.omitAspectRatio)
            is HFWheelParams -> {
                val tireSizeBuilder = SimpleSpanBuilder()
                tireSizeBuilder.append(
                        "${formatDecimal(params.tireHeight)}x${formatDecimal(params.tireWidth)}R${formatDecimal(params.rimDiameter)} ",
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorWs)))

                tireSizeBuilder.append(
                        "${params.rimWidth.roundToInt()}Jx${formatDecimal(params.rimDiameter)}",
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorClay)))

                tireSizeBuilder.append(" ET",
                        RelativeSizeSpan(.7f),
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorClay)))

                tireSizeBuilder.append(params.offset.toString(),
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorClay)))

                tireSizeBuilder.build()
            }
            else -> throw IllegalStateException("Unsupported params")
        }

    }


}

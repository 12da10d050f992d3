/*
 * Converts a set of wheel dimensions into scaled sizes for drawing a wheel with its suspension,
 * brakes, fender and labels. Dim multiplies raw values by one scale, and every other part reads
 * its sizes from a shared Dim. ExtensionLines takes all the other parts. Every field is a val, so
 * results depend only on constructor values and densityPx.
 */
package com.lanbelix.presentation.calc.view.drawer

import android.graphics.PointF
import com.lanbelix.domain.SuspensionParams
import com.lanbelix.presentation.calc.view.drawer.utils.densityPx
import com.lanbelix.presentation.calc.view.model.Dimensions
import com.lanbelix.presentation.misc.floatToDouble
import kotlin.math.atan
import kotlin.math.sin

class Drawing {

    /**
     * Each pixel field is the Dimensions value on its right times scale, as Float, paired by
     * position (diameter takes sectionWidth); circumference stays unscaled.
     */
    data class Dim(val dimensions: Dimensions, val scale: Double) {
        val diameter = (dimensions.sectionWidth * scale).toFloat()
        val tireWidth = (dimensions.sectionHeight * scale).toFloat()
        val rimDiameter = (dimensions.rimDiameter * scale).toFloat()
        val rimWidth = (dimensions.rimWidth * scale).toFloat()
        val axleHeight = (dimensions.tireDiameter * scale).toFloat()
        val overallHeight = (dimensions.width * scale).toFloat()
        val sidewallHeight = (dimensions.offset * scale).toFloat()
        val bodyHeight = (dimensions.backspace * scale).toFloat()
        val circumference = dimensions.circumference
    }

    data class Tire(val dim: Dim) {
        /**
         * The result is never below 5 densityPx; for example, a tireWidth of 200 gives 14, which
         * beats a floor of 10.
         */
        fun strokeWidth() = maxOf(5f * densityPx, dim.tireWidth * 0.07f)
        /**
         * Half the gap between diameter and rimWidth, for example (300 - 200) * 0.5 = 50; it is
         * negative when rimWidth is larger.
         */
        fun verticalOffset() = (dim.diameter - dim.rimWidth.floatToDouble()).toFloat() * 0.5f
    }

    data class Rim(val dim: Dim, val tire: Tire, val scale: Double) {
        fun halfStrokeWidth() = tire.strokeWidth() * 0.5f
        fun rimRadius() = maxOf(120 * scale, dim.rimDiameter * 0.3).toFloat()
        fun spokeLength() = (35 * scale).toFloat()
        fun hubOffset() = (15 * scale).toFloat()

        /**
         * A negative offset is clamped to 0 before half the stroke is taken off, so the result
         * itself can still be negative.
         */
        fun innerRadius(): Float = maxOf(tire.verticalOffset(), 0f) - halfStrokeWidth()

        /**
         * The densityPx terms cancel, leaving strokeWidth + max(verticalOffset, 0) + rimWidth; for
         * example, 14 + 50 + 200 = 264.
         */
        fun fullHeight(): Float {
            val inner = innerRadius()
            val top = halfStrokeWidth() + (inner - 1 * densityPx) + 1 * densityPx + dim.rimWidth
            val bottom = halfStrokeWidth() + top - 2 * densityPx
            return 2 * densityPx + (halfStrokeWidth() + bottom)
        }
    }
    data class Fender(val dim: Dim, val viewWidthPx: Int, val scale: Double) {
        /**
         * Six percent of the view width, for example 60 for 1000 px.
         */
        fun fenderOffset() = viewWidthPx * 0.06f
    }

    data class Suspension(val dim: Dim, val tire: Tire, val scale: Double) {
        fun springLength() = (dim.rimDiameter * 0.294).toFloat()
        fun springTopOffset() = (dim.rimDiameter * 0.08399999999999999).toFloat()
        fun springBottomOffset() = (dim.rimDiameter * 0.08399999999999999).toFloat()
        fun springCoilLength() = (dim.rimDiameter * 0.2814).toFloat()
        fun armOffset() = (dim.rimDiameter * 0.063).toFloat()
        fun axleOffsetHeight() = (dim.axleHeight * 0.8).toFloat()

        class VerticalAxleParams(
            val height: Float,
            val baseOffset: Float,
            val axleLength: Float,
            val upperTravel: Double,
            val lowerTravel: Double
        )
        /**
         * Clearance and scrub radius come from the passed instance's Custom and scale, not from
         * this part.
         */
        fun computeSwingAngle(oemWd: WheelDrawingDimensions): Float {
            val params = oemWd.custom.suspensionParams
            val customScale = oemWd.custom.scale
            return computeAngle(
                VerticalAxleParams(
                    dim.rimDiameter,
                    dim.diameter,
                    dim.axleHeight,
                    params.suspensionClearanceRaw * customScale,
                    params.scrubRadiusRaw * customScale
                )
            )
        }

        companion object {
            /**
             * The numerator is half of (0.2814 h + baseOffset), minus sin 19° * 0.3 * 0.084 h,
             * plus upper travel minus lower travel. For example, h 100 and base 300 give 163.25,
             * and an axleLength of 163.25 gives 45°. A zero axleLength gives ±90 or NaN.
             */
            fun computeAngle(params: VerticalAxleParams): Float {
                val pulPitchAngle = 19.0
                val radPPA = Math.toRadians(pulPitchAngle)
                val height = params.height.toDouble()
                val ca = (0.2814 * height).toFloat()
                val sp1 = (height * 0.08399999999999999).toFloat()
                val ang = atan(((ca + params.baseOffset) * 0.5 - sin(radPPA) * (sp1 * 0.3) + params.upperTravel - params.lowerTravel) / params.axleLength)
                return Math.toDegrees(ang).toFloat()
            }
        }
    }

    class Brakes(val dim: Dim, val scale: Double) {
        fun discRadius() = 0.05f * dim.rimDiameter
        fun caliperWidth() = 0.1f * dim.rimDiameter
        fun caliperOffset() = (0.04 * dim.rimDiameter + 100 * scale).toFloat()
    }

    data class Axle(val dim: Dim, val rim: Rim, val scale: Double)

    data class Custom(val suspensionParams: SuspensionParams, val scale: Double) {
    }


    data class ExtensionLines(val dim: Dim, val brakes: Brakes, val rim: Rim, val tire: Tire,
                              val axle: Axle, val fender: Fender, val custom: Custom, val scale: Double,
                              val viewWidthPx: Int) {
        val angleRadians = Math.toRadians(15.0)
        val markerLength = 10f * densityPx
        val markerSpacing = markerLength
        val markerExtension = 25f * densityPx

        /**
         * The x offset term is nonzero only when rimWidth exceeds diameter, and x then moves by
         * the scaled fender clearance; y is the negated scaled wheel-well clearance.
         */
        fun anchorPoint(): PointF {
            val params = custom.suspensionParams
            return PointF(
                    maxOf(-tire.verticalOffset(), 0f) - (params.fenderClearanceRaw * custom.scale).toFloat(),
                    -(params.wheelWellsClearanceRaw * custom.scale).toFloat()
            )
        }

        /**
         * Dividing axleHeight by scale recovers the raw tireDiameter, so the margins are 5% and 6%
         * of it; a zero scale divides by zero.
         */
        fun labelTop(): Float {
            return maxOf(rim.fullHeight() + (dim.axleHeight / scale * 0.05).toFloat(),
                    dim.overallHeight + (dim.axleHeight / scale * 0.06).toFloat())
        }


        /**
         * This averages two midpoints; for example, diameter 300, rimWidth 200, overallHeight 400
         * and view 1000 give a = 350, b = 700 and 525.
         */
        fun labelMidY(): Float {
            val a = (maxOf(dim.diameter, dim.rimWidth) + dim.overallHeight) / 2f
            val b = (dim.overallHeight + viewWidthPx) / 2f
            return (b + a) / 2
        }
    }
}

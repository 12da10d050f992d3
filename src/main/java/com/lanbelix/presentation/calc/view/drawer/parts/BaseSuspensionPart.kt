/*
 * Gives suspension parts a shared translation and anchor point derived from the stock dimensions.
 * translateX and translateY are lazy, so each is computed once on first read and then reused,
 * while anchorPoint is rebuilt on every read from the cached translateY.
 */
package com.lanbelix.presentation.calc.view.drawer.parts

import android.content.Context
import android.graphics.PointF
import com.lanbelix.R
import com.lanbelix.presentation.calc.view.drawer.WheelDrawingDimensions
import com.lanbelix.presentation.calc.view.drawer.utils.getDimension
import com.lanbelix.presentation.misc.floatToDouble
import kotlin.math.cos

/** Base class for suspension-related parts. */
abstract class BaseSuspensionPart(
    val context: Context,
    oemWd: WheelDrawingDimensions,
    dimensions: WheelDrawingDimensions?
) : BaseWheelPart(oemWd, dimensions) {
    
    /**
     * Takes the horizontal centre, adds the scaled scrub radius and the centre offset, then pulls
     * back by half the arm offset.
     */
    protected val translateX: Float by lazy {
        with(oemDimensions) {
            dim.overallHeight.times(0.5f)
                .plus((custom.suspensionParams.scrubRadiusRaw * custom.scale).toFloat())
                    .plus(getCenterOffset()) - suspension.armOffset() / 2f
        }
    }
    
    /**
     * The swing angle passes through Math.toRadians, so it is in degrees; at 0 the divisor is 1
     * and the subtracted term is axleHeight/2 − armOffset/4, and it grows as the angle nears 90.
     */
    protected val translateY: Float by lazy {
        with(oemDimensions) {
            (dim.axleHeight * .5f).toDouble()
                .div(
                    cos(Math.toRadians(suspension.computeSwingAngle(this).floatToDouble()))
                ).minus(suspension.armOffset() * 0.25)
                    .let { dim.axleHeight.minus(suspension.axleOffsetHeight()).minus(it.toFloat()) + suspension.springLength() * 0.5f }
        }
    }
    
    val anchorPoint: PointF
        get() = with(oemDimensions) {
            PointF(
                suspension.armOffset() / 2f,
                dim.axleHeight - translateY +
                        context.getDimension(R.dimen.calc_line_width_tire_stroke)
            )
        }
}

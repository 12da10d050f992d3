/*
 * Builds and holds the Paint and TextPaint objects used for drawing the calculator graphics,
 * reading colors and sizes from the given Context. Each property is a Kotlin lazy value, so a
 * paint and its resources are resolved on first access and the same instance is returned
 * afterwards. The text paints form a chain: each copies an earlier paint through the copy
 * constructor and then overrides a few attributes. Every caller shares these instances, so
 * changing one (for example its color) affects all later drawing that uses it.
 */
package com.lanbelix.presentation.calc.view.drawer.parts

import android.content.Context
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.text.TextPaint
import androidx.annotation.ColorInt
import com.lanbelix.R
import com.lanbelix.misc.extensions.colorOf
import com.lanbelix.presentation.calc.view.drawer.utils.getDimension2

/**
 * File-private color shared by both dashed paints, so they always match each other.
 */
@ColorInt
private val greyColor = Color.GRAY

class Paints(
        val context: Context
) {

    /**
     * FILL suits solid arrowheads; the stroke width matters only for primitives that stroke
     * regardless of style, such as lines.
     */
    val arrowPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.colorOf(R.color.colorCalcArrow)
            style = Paint.Style.FILL
            strokeWidth = context.getDimension2(R.dimen.calc_line_width_extension_line)
        }
    }

    val dimensionTextPaint: TextPaint by lazy {
        TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = context.getDimension2(R.dimen.calc_text_small)
            color = context.colorOf(R.color.colorCalcDimensionText)
            style = Paint.Style.FILL
        }
    }

    /**
     * Copies dimensionTextPaint at the moment of first access, which forces that paint to be built
     * first. Changes made to the source paint later are not carried over, but changes made before
     * this access are.
     */
    val dimensionTextCenteredPaint: TextPaint by lazy {
        TextPaint(dimensionTextPaint).apply {
            textAlign = Paint.Align.CENTER
        }
    }
    /**
     * Inherits centered alignment from dimensionTextCenteredPaint and replaces its size, color and
     * weight.
     */
    val partNamesPaint by lazy {
        TextPaint(dimensionTextCenteredPaint).apply {
            textSize = context.getDimension2(R.dimen.calc_text_large)
            color = context.colorOf(R.color.colorCalcPartNames)
            isFakeBoldText = true

        }
    }

    /**
     * Same as partNamesPaint except for left alignment.
     */
    val partNamesLeftPaint by lazy {
        TextPaint(partNamesPaint).apply {
            textAlign = Paint.Align.LEFT
        }
    }

    /**
     * The dash pattern is [on, off], and the phase of 0 starts with a dash. For example, a
     * dimension of 8 gives 8 drawn and 4 blank.
     */
    val dashedAuxiliaryLinesPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = greyColor
            style = Paint.Style.STROKE
            val dash = context.getDimension2(R.dimen.calc_line_dashed_dash_large)
            pathEffect = DashPathEffect(floatArrayOf(dash, 0.5f * dash), 0f)
            // Round caps extend each dash by half the stroke width at both ends, so the visible
            // gaps are narrower than the interval.
            strokeCap = Paint.Cap.ROUND
            strokeWidth = context.getDimension2(R.dimen.calc_dimension_dashed_line_width)
        }
    }

    val dashedLinePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = greyColor
            style = Paint.Style.STROKE
            val dash = context.getDimension2(R.dimen.calc_line_dashed_dash_small)
            // This pattern is sparser than the auxiliary one: the gap is twice the dash. For
            // example, 3 drawn and 6 blank.
            pathEffect = DashPathEffect(floatArrayOf(dash, 2f * dash), 0f)
            strokeCap = Paint.Cap.ROUND
            strokeWidth = context.getDimension2(R.dimen.calc_dimension_dashed_line_width)
        }
    }

    val tireStrokePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.colorOf(R.color.colorCalcTireStroke)
            style = Paint.Style.STROKE
            strokeWidth = context.getDimension2(R.dimen.calc_line_width_tire_stroke)
        }
    }

    val tireFillPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = context.colorOf(R.color.colorCalcTireFill)
        }
    }
    val fenderPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.colorOf(R.color.colorCalcFender)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = context.getDimension2(R.dimen.calc_line_width_fender)
        }
    }
    /**
     * Matches fenderPaint except for the error color. The two widths must be changed together, or
     * the emphasized outline will not line up.
     */
    val fenderPaintEmphasize by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.colorOf(R.color.colorError)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = context.getDimension2(R.dimen.calc_line_width_fender)
        }
    }
    val partsStrokePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.colorOf(R.color.colorCalcPartsStroke)
            style = Paint.Style.STROKE
            strokeWidth = context.getDimension2(R.dimen.calc_line_width_parts_stroke)
        }
    }

    /**
     * The error version of partsStrokePaint. Only the color differs.
     */
    val partsErrorStrokePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.colorOf(R.color.colorError)
            style = Paint.Style.STROKE
            strokeWidth = context.getDimension2(R.dimen.calc_line_width_parts_stroke)
        }
    }

    /**
     * Reuses the fender line width, so a change to that dimension also changes this paint.
     */
    val scrubRadiusPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = context.colorOf(R.color.colorWs)
            strokeCap = Paint.Cap.ROUND
            strokeWidth = context.getDimension2(R.dimen.calc_line_width_fender)
        }
    }


    /**
     * Fill-only paints such as this one set no stroke width, so they are meant for filled shapes.
     */
    val axleFillPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = context.colorOf(R.color.colorCalcAxleFill)
        }
    }

    val hubMountingPadFillPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = context.colorOf(R.color.colorCalcHubMountingPadFill)
        }
    }

    val knuckleHolePaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = context.colorOf(R.color.colorCalcKnuckleHoleFill)
        }
    }

    val brakesFillPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = context.colorOf(R.color.colorCalcBrakesFill)
            style = Paint.Style.FILL
        }
    }
}

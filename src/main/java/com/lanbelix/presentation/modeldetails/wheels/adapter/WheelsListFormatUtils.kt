package com.lanbelix.presentation.modeldetails.wheels.adapter

import android.content.Context
import com.lanbelix.domain.entity.v2.Wheel2

object WheelsListFormatUtils {

    /**
     * The card's size line: tire with its load and speed index, then the rim, e.g.
     * "205/55R16 91V  6.5Jx16 ET46".
     */
    fun getFormattedWheelLabel(context: Context, wheel: Wheel2): CharSequence {
        val tire = WheelsLabelHelper2.getLoadAndSpeedIndex(wheel)
            ?.takeUnless { wheel.tire.endsWith(it) }
            ?.let { "${wheel.tire} $it" } ?: wheel.tire
        return "$tire  ${wheel.rim}"
    }
}

/*
 * Describes a high-flotation wheel by tyre width and height plus rim diameter, rim width and
 * offset, and passes the rim values up to WheelParams. equals compares every field, searchType
 * included, and toString prints a compact size label.
 */
package com.lanbelix.domain

import com.lanbelix.presentation.misc.FormatUtils
import java.io.Serializable
import kotlin.math.roundToInt

data class HFWheelParams(
        val tireWidth: Double,
        val tireHeight: Double,
        val rimDiameter: Double,
        val rimWidth: Double,
        val offset: Double,
        override val searchType: TireSearchType = TireSearchType.HIGH_FLOATATION
) : WheelParams(rimDiameter, rimWidth, offset), Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HFWheelParams) return false

        // compareTo differs from ==: 0.0 and -0.0 count as unequal, and NaN equals NaN.
        if (tireWidth.compareTo(other.tireWidth) != 0) return false
        if (tireHeight.compareTo(other.tireHeight) != 0) return false
        if (rimDiameter.compareTo(other.rimDiameter) != 0) return false
        if (rimWidth.compareTo(other.rimWidth) != 0) return false
        if (offset.compareTo(other.offset) != 0) return false
        if (searchType != other.searchType) return false

        return true
    }

    override fun toString(): String {
        // Rim diameter is rounded, so 15.5 becomes 16, while offset is truncated toward zero, so
        // 45.9 prints as ET45.
        return "${FormatUtils.formatDecimal(tireWidth)} x ${FormatUtils.formatDecimal(tireHeight)} - ${rimDiameter.roundToInt()} x ${FormatUtils.formatDecimal(rimWidth)}ET${offset.toInt()}"
    }

}

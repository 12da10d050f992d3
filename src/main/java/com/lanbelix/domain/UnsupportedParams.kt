/*
 * Represents a wheel whose parameters can't be used. The base clearances and its own diameter,
 * width and offset are fixed at -1.0, wheel is always null, and the search type is always ISO
 * metric. Only wheel2 differs between instances, so equality and hashing depend on it alone.
 */
package com.lanbelix.domain

import com.lanbelix.domain.entity.ModelDetail
import com.lanbelix.domain.entity.v2.Wheel2

class UnsupportedParams(val wheel2: Wheel2?) : WheelParams(-1.0, -1.0, -1.0) {
    val wheel: ModelDetail.Wheels.Wheel? = null
    val diameter = -1.0
    val width = -1.0
    val offset = -1.0
    override val searchType = TireSearchType.ISO_METRIC

    /**
     * Combines the same fields that equals checks, with factor 31, so equal objects hash alike.
     */
    override fun hashCode(): Int {
        var result = wheel?.hashCode() ?: 0
        result = 31 * result + (wheel2?.hashCode() ?: 0)
        result = 31 * result + diameter.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + offset.hashCode()
        result = 31 * result + searchType.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is UnsupportedParams)
            return false

        if (wheel != other.wheel)
            return false
        if (wheel2 != other.wheel2)
            return false
        // compareTo gives doubles a total ordering that matches Double.hashCode.
        if (diameter.compareTo(other.diameter) != 0)
            return false
        if (width.compareTo(other.width) != 0)
            return false
        if (offset.compareTo(other.offset) != 0)
            return false
        if (searchType != other.searchType)
            return false

        return true
    }

    override fun toString(): String {
        return "UnsupportedParams(wheel=$wheel, wheel2=$wheel2, d=$diameter, w=$width," +
                " o=$offset, searchType=$searchType)"
    }
}

/*
 * Holds one bolt-pattern entry, a total and a value string such as "5x112", and orders entries by
 * the number before 'x', then by the number after it.
 */
package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.v2.SearchByRimStepItem

import java.util.Comparator

/**
 * Class of bolt pattern parsing from JSON data.
 * Important: Uncommon data structure used
 *  91 - total
 *  5x112 - bolt pattern
 *
 *  @constructor Create [BoltPatternData]
 */
class BoltPatternData(
    @SerializedName("total")
    private val total: Int,
    @SerializedName("value")
    val value: String
) : SearchByRimStepItem {

    /**
     * Comparator for [BoltPatternData]
     *
     * @constructor Create [BoltPatternComparator]
     */
    class BoltPatternComparator : Comparator<BoltPatternData> {
        /**
         * If either side is null, the result stays 0, so null equals anything.
         */
        override fun compare(o1: BoltPatternData?, o2: BoltPatternData?): Int {
            var result = 0
            if (o1 != null && o2 != null) {
                val firstPattern = o1.value.substringBefore('x').toDouble()
                val secondPattern = o2.value.substringBefore('x').toDouble()
                if (firstPattern < secondPattern) {
                    result = -1
                } else if (firstPattern > secondPattern) {
                    result = 1
                } else {
                    // Text after 'x' that is not a number counts as 0.0.
                    val firstPcd = o1.value.substringAfter('x').toDoubleOrNull() ?: 0.0
                    val secondPcd = o2.value.substringAfter('x').toDoubleOrNull() ?: 0.0
                    // Equal bolt counts fall through here, e.g. "5x100" sorts before "5x112" since
                    // 100 < 112.
                    result = firstPcd.compareTo(secondPcd)
                }
            }
            return result
        }
    }
}

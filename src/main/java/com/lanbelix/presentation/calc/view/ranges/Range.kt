/*
 * Defines a stepped numeric range: it builds the sorted list of allowed values, clamps a value to
 * min..max, and snaps a value to the closest allowed entry by binary search.
 */
package com.lanbelix.presentation.calc.view.ranges

import kotlin.math.abs
import kotlin.math.floor

class Range(val min: Double, val max: Double, val step: Double, @Suppress("UNUSED_PARAMETER") measurement: LengthMeasurement, val extraSteps: List<Double>?) {

    /**
     * Built on first use from min, min + step and so on up to max, plus any extraSteps; re-sorting
     * keeps the list valid for binary search, and duplicates are kept.
     */
    val allSteps: List<Double> by lazy {
        val allSteps = mutableListOf<Double>()
        generateSequence(min) { it + step }.takeWhile { it <= max }.forEach { allSteps += it }
        extraSteps?.let {
            allSteps.addAll(it)
            allSteps.sort()
        }
        allSteps
    }

    /** The value kept within min..max. */
    fun clamp(double: Double): Double = double.coerceIn(min, max)

    // Snaps the value to the closest entry of allSteps
    fun nearestStep(double: Double): Double {
        // Two binary searches set lowerBound and upperBound, and the result is picked from the
        // entries around them; allSteps must not be empty, because array[low] is read
        // unconditionally.
        val array = allSteps
        val search = double
        var lowerBound: Int // last index with a value below search, or -1
        var upperBound: Int // first index with a value above search, or size
        // lower bound
        var high = array.size
        var low = 0
        while (high > low + 1) {
            val middle = floor((low + high) / 2.0).toInt()
            if (array[middle] >= search) {
                high = middle
            } else {
                low = middle
            }
        }

        lowerBound = if (array[low] >= search) {
            low - 1
        } else {
            low
        }
        // upper bound
        high = array.size
        low = -1
        while (high > low + 1) {
            val middle = floor(((low + high) / 2.0)).toInt()
            if (array[middle] > search) {
                high = middle
            } else {
                low = middle
            }
        }
        upperBound = high
        // An exact single match leaves the bounds two apart and returns that entry; a value at or
        // above the last entry also reaches the else branch and returns the largest step.
        return if (upperBound - lowerBound != 2 && upperBound != array.size) {
            // Below the first step there is no lower neighbour, so the first step is returned.
            if (lowerBound == -1) {
                array[upperBound]
            } else {
                val before = array[lowerBound]
                val after = array[upperBound]
                // Ties go to the larger neighbour: with steps 15 and 15.5, 15.25 gives 15.5 and
                // 15.2 gives 15.
                if (abs(search - before) < abs(search - after)) {
                    before
                } else {
                    after
                }
            }
        } else {
            array[upperBound - 1]
        }
    }

}

/*
 * Checks how `nearestStep` snaps a value onto a calculator range. It takes the closer step, breaks
 * a tie towards the larger step, includes a range's extra off-grid steps, and clamps values
 * outside the range to its ends.
 */
package com.lanbelix.presentation.calc.view.ranges

import org.junit.Assert.assertEquals
import org.junit.Test

class RangeTest {

    private val rimWidth = CalcRanges.Metric.RIM_WIDTH.range // 3.5..13.0 by 0.5
    private val rimDiameter = CalcRanges.Metric.RIM_DIAMETER.range // 10..26 by 1, plus 16.5, 17.5, 19.5

    @Test
    fun nearestStepSnapsToTheCloserStepAndTheLargerOnATie() {
        assertEquals(7.0, rimWidth.nearestStep(7.2), 0.0)
        assertEquals(7.5, rimWidth.nearestStep(7.3), 0.0)
        // 7.25 lies exactly halfway between 7.0 and 7.5, so this is the tie case.
        assertEquals(7.5, rimWidth.nearestStep(7.25), 0.0)
        assertEquals(7.5, rimWidth.nearestStep(7.5), 0.0)
    }

    @Test
    fun nearestStepUsesExtraStepsAndClampsToTheEnds() {
        assertEquals(16.5, rimDiameter.nearestStep(16.4), 0.0)
        assertEquals(10.0, rimDiameter.nearestStep(4.0), 0.0)
        assertEquals(26.0, rimDiameter.nearestStep(30.0), 0.0)
    }
}

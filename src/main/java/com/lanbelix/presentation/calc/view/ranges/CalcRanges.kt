/*
 * Holds fixed Range values as enum constants, so calculator code can look up a parameter by name
 * and read its Range from .range. Metric and Imperial list the fields of the two tyre size
 * formats. The clearance and scrub radius enums each have a single MM constant. All values are
 * built once, when the enum classes load.
 */
package com.lanbelix.presentation.calc.view.ranges

/**
 * The calculator's allowed values for each wheel and vehicle parameter: what the step lists offer
 * and what an entered value snaps to.
 */
object CalcRanges {

    /** A metric size: 225/45 R17 7.5Jx17 ET45. Widths and offsets in mm, ratio in %, rims in inches. */
    enum class Metric(val range: Range) {
        SECTION_WIDTH(Range(105.0, 395.0, 10.0, LengthMeasurement.MM, null)),
        ASPECT_RATIO(Range(20.0, 90.0, 5.0, LengthMeasurement.PERCENT, null)),
        /**
         * Only the rim diameter entries pass a list as the last argument. Its values, 16.5, 17.5
         * and 19.5, lie between whole values of the 10.0 to 26.0 span.
         */
        RIM_DIAMETER(Range(10.0, 26.0, 1.0, LengthMeasurement.IN, listOf(16.5, 17.5, 19.5))),
        RIM_WIDTH(Range(3.5, 13.0, 0.5, LengthMeasurement.IN, null)),
        OFFSET(Range(-80.0, 80.0, 1.0, LengthMeasurement.MM, null))
    }

    /** A high-flotation size: 33x12.5 R15 8Jx15 ET-20. Tyre sizes and rims in inches, offset in mm. */
    enum class Imperial(val range: Range) {
        TIRE_WIDTH(Range(6.0, 20.0, 0.5, LengthMeasurement.IN, null)),
        TIRE_HEIGHT(Range(20.0, 46.0, 0.5, LengthMeasurement.IN, null)),
        RIM_DIAMETER(Range(10.0, 26.0, 1.0, LengthMeasurement.IN, listOf(16.5, 17.5, 19.5))),
        /**
         * Same as Metric.RIM_WIDTH except for the upper value, 14.0 here against 13.0; rim
         * diameter and offset are identical in both enums.
         */
        RIM_WIDTH(Range(3.5, 14.0, 0.5, LengthMeasurement.IN, null)),
        OFFSET(Range(-80.0, 80.0, 1.0, LengthMeasurement.MM, null))
    }

    /** Gap between the tyre and the wheel well's inner side, mm. */
    enum class WheelWellsClearance(val range: Range) {
        MM(Range(0.0, 100.0, 1.0, LengthMeasurement.MM, null))
    }

    /** Distance from the steering axis to the tyre's centre line at the road, mm; negative inboard. */
    enum class ScrubRadius(val range: Range) {
        MM(Range(-100.0, 100.0, 1.0, LengthMeasurement.MM, null))
    }

    /** Gap between the tyre and the suspension strut, mm. */
    enum class SuspensionClearance(val range: Range) {
        MM(Range(0.0, 100.0, 1.0, LengthMeasurement.MM, null))
    }

    /** Gap between the tyre and the fender's edge, mm. */
    enum class FenderClearance(val range: Range) {
        /**
         * The only range here whose upper value is 150.0; the other clearances stop at 100.0.
         */
        MM(Range(0.0, 150.0, 1.0, LengthMeasurement.MM, null))
    }
}

/*
 * Snaps entered wheel parameters, metric or high-flotation, to the nearest allowed step of each
 * CalcRanges range. It then converts the size into the other system, so raw and rawI are always
 * both filled. From the entered system it derives millimetre dimensions. All work happens once in
 * init, and any other WheelParams subtype throws there.
 */
package com.lanbelix.presentation.calc.view.model

import com.lanbelix.domain.HFWheelParams
import com.lanbelix.domain.MetricWheelParams
import com.lanbelix.domain.WheelParams
import com.lanbelix.domain.entity.TyreType
import com.lanbelix.presentation.calc.view.ranges.CalcRanges
import java.io.Serializable
import kotlin.math.PI

abstract class Wheel(val params: WheelParams) : Serializable {

    val units: TyreType
    val raw: MetricRaw
    val rawI: HFloatingRaw
    val dimensions: Dimensions

    init {
        when (params) {
            is MetricWheelParams -> {
                units = TyreType.METRIC

                // Snapping comes first, so every figure derived below uses stepped values rather
                // than the raw input.
                val sectionWidth = CalcRanges.Metric.SECTION_WIDTH.range.nearestStep(params.tireWidth)
                val aspectRatio = CalcRanges.Metric.ASPECT_RATIO.range.nearestStep(params.aspectRatio)
                val rimDiameter = CalcRanges.Metric.RIM_DIAMETER.range.nearestStep(params.rimDiameter)
                val rimWidth = CalcRanges.Metric.RIM_WIDTH.range.nearestStep(params.rimWidth)
                val offset = CalcRanges.Metric.OFFSET.range.nearestStep(params.offset)
                raw = MetricRaw(sectionWidth, aspectRatio, rimDiameter, rimWidth, offset)

                // Flotation equivalent of the metric size, in inches
                val tireWidthI = sectionWidth / 25.4
                // Two sidewalls of width × aspect / 100 each give the 0.02 factor: 265 mm at 70 on
                // a 17 rim gives 10.43 in of width and 17 + 0.02 × 10.43 × 70 ≈ 31.6 in of height.
                val tireHeightI = rimDiameter + 0.02 * tireWidthI * aspectRatio
                val tireWidthI_ = CalcRanges.Imperial.TIRE_WIDTH.range.nearestStep(tireWidthI)
                val tireHeightI_ = CalcRanges.Imperial.TIRE_HEIGHT.range.nearestStep(tireHeightI)
                // Rim diameter, rim width and offset go into both raw forms unchanged.
                rawI = HFloatingRaw(tireWidthI_, tireHeightI_, rimDiameter, rimWidth, offset)
            }
            is HFWheelParams -> {
                units = TyreType.HIGH_FLOTATION

                val tireWidthI = CalcRanges.Imperial.TIRE_WIDTH.range.nearestStep(params.tireWidth)
                val tireHeightI = CalcRanges.Imperial.TIRE_HEIGHT.range.nearestStep(params.tireHeight)
                val rimDiameter = CalcRanges.Imperial.RIM_DIAMETER.range.nearestStep(params.rimDiameter)
                val rimWidth = CalcRanges.Imperial.RIM_WIDTH.range.nearestStep(params.rimWidth)
                val offset = CalcRanges.Imperial.OFFSET.range.nearestStep(params.offset)
                rawI = HFloatingRaw(tireWidthI, tireHeightI, rimDiameter, rimWidth, offset)

                // Metric equivalent of the flotation size
                val aspectRatio =
                    CalcRanges.Metric.ASPECT_RATIO.range.nearestStep(50.0 * (tireHeightI - rimDiameter) / tireWidthI)
                // The aspect ratio above reverses the 0.02 formula: 33 × 12.5 on a 15 rim gives 50
                // × 18 / 12.5 = 72 before snapping.
                val sectionWidth = CalcRanges.Metric.SECTION_WIDTH.range.nearestStep(tireWidthI * 25.4)
                raw = MetricRaw(sectionWidth, aspectRatio, rimDiameter, rimWidth, offset)
            }
            else -> error("Unsupported wheel params: $params")
        }

        val sectionWidth: Double
        val sectionHeight: Double
        val rimDiameter: Double
        val rimWidth: Double
        val tireDiameter: Double
        val width: Double
        val offset: Double
        val backSpace: Double
        val rawParams: IRawParams

        val isMetric = units == TyreType.METRIC
        // Metric height is width × aspect / 100, so 265 × 70 / 100 = 185.5 mm; flotation height is
        // half the gap between overall height and rim, in mm.
        sectionHeight = if (isMetric) {
            raw.sectionWidth * raw.aspectRatio / 100.0
        } else {
            (rawI.tireHeight - rawI.rimDiameter) * 25.4 / 2
        }
        // Continuing the metric example gives 2 × 185.5 + 17 × 25.4 = 802.8 mm.
        tireDiameter = if (isMetric) {
            2 * sectionHeight + raw.rimDiameter * 25.4
        } else {
            rawI.tireHeight * 25.4
        }

        sectionWidth = if (isMetric) raw.sectionWidth else rawI.tireWidth * 25.4
        // Rim values are read from raw in both cases because both branches give raw and rawI the
        // same rim diameter, rim width and offset.
        rimDiameter = raw.rimDiameter * 25.4
        rimWidth = raw.rimWidth * 25.4
        width = sectionWidth.coerceAtLeast(rimWidth)
        offset = raw.offset
        // Offset is used as stored, with no unit conversion: an 8 in rim (203.2 mm) with offset 35
        // gives 101.6 + 12.7 + 35 = 149.3.
        backSpace = 0.5 * rimWidth + 12.7 + offset
        rawParams = if (isMetric) raw else rawI

        // The ninth argument is the circumference, π × overall diameter.
        dimensions = Dimensions(
            sectionWidth,
            sectionHeight,
            rimDiameter,
            rimWidth,
            tireDiameter,
            width,
            offset,
            backSpace,
            PI * tireDiameter,
            rawParams
        )
    }

    /**
     * Declared final, so subclasses cannot replace this multi-line dump of the inputs, the
     * dimensions and both raw forms.
     */
    final override fun toString(): String =
        "Wheel(\n" +
                "params=$params, \n" +
                "dimensions=$dimensions, \n" +
                "units=$units, \n" +
                "raw=$raw, \n" +
                "rawI=$rawI" +
                ")"

}

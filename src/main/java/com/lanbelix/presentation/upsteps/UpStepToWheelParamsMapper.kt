/*
 * Maps an UpStep to MetricWheelParams from its tire section width and aspect ratio plus rim
 * diameter, width and offset; map only delegates to the companion function.
 */
package com.lanbelix.presentation.upsteps

import com.lanbelix.domain.MetricWheelParams
import com.lanbelix.domain.WheelParams
import com.lanbelix.domain.entity.UpStep
import com.lanbelix.domain.mapper.ObjectMapper

class UpStepToWheelParamsMapper : ObjectMapper<UpStep, WheelParams> {

    override fun map(o: UpStep): WheelParams {
        return toMetricWheelParams(o)
    }

    companion object {
    /**
     * Argument order matters: section width, aspect ratio, diameter, width, offset. The tire
     * values and the offset are widened to Double, while diameter and width are passed as they
     * are.
     */
    fun toMetricWheelParams(from: UpStep): MetricWheelParams {
        return MetricWheelParams(
            from.tire.sectionWidth.toDouble(),
            from.tire.aspectRatio.toDouble(),
            from.rim.diameter,
            from.rim.width,
            from.rim.offset.toDouble()
        )
    }
    }
}

/*
 * Converts a remote BaseMeasurementData into the domain BaseMeasurement through the shared
 * ObjectMapper contract, building the result from the entity's slug.
 */
package com.lanbelix.data.remote.mapper

import com.lanbelix.data.remote.entity.BaseMeasurementData
import com.lanbelix.domain.entity.BaseMeasurement
import com.lanbelix.domain.mapper.ObjectMapper

class BaseMeasurementDataMapper : ObjectMapper<BaseMeasurementData, BaseMeasurement> {

    override fun map(from: BaseMeasurementData): BaseMeasurement {
        return BaseMeasurement(from.slug, from.slug)
    }
}

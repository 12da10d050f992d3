/*
 * Converts a BaseMeasurement into the plain SimpleFilterableItem base type, copying only its slug
 * and name.
 */
package com.lanbelix.presentation.entity.mapper

import com.lanbelix.domain.entity.BaseMeasurement
import com.lanbelix.domain.mapper.ObjectMapper
import com.lanbelix.presentation.entity.SimpleFilterableItem

internal class BaseMeasurementPresentationMapper : ObjectMapper<BaseMeasurement, SimpleFilterableItem> {
    /**
     * Builds a new item on each call, and no other measurement fields are read.
     */
    override fun map(from: BaseMeasurement): SimpleFilterableItem {
        return SimpleFilterableItem(from.slug, from.name)
    }
}

/*
 * Wraps a tire-width measurement as a view entity by passing its slug and display name through
 * unchanged.
 */
package com.lanbelix.presentation.entity.mapper

import com.lanbelix.domain.entity.BaseMeasurement
import com.lanbelix.domain.mapper.ObjectMapper
import com.lanbelix.presentation.entity.TireWidthViewEntity

class TireWidthPresentationMapper : ObjectMapper<BaseMeasurement, TireWidthViewEntity> {
    override fun map(from: BaseMeasurement): TireWidthViewEntity =
        TireWidthViewEntity(from.slug, from.name)
}

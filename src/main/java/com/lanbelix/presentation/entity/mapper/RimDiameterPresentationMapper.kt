/*
 * Wraps a rim-diameter measurement as a view entity by passing its slug and display name through
 * unchanged.
 */
package com.lanbelix.presentation.entity.mapper

import com.lanbelix.domain.entity.BaseMeasurement
import com.lanbelix.domain.mapper.ObjectMapper
import com.lanbelix.presentation.entity.RimDiameterViewEntity

class RimDiameterPresentationMapper : ObjectMapper<BaseMeasurement, RimDiameterViewEntity> {
    override fun map(from: BaseMeasurement): RimDiameterViewEntity =
        RimDiameterViewEntity(from.slug, from.name)
}

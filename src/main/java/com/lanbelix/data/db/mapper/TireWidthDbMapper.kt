/*
 * Turns a BaseMeasurement into a TireWidthDbEntity; map is the only member this class defines.
 */
package com.lanbelix.data.db.mapper

import com.lanbelix.data.db.entity.TireWidthDbEntity
import com.lanbelix.domain.entity.BaseMeasurement
import com.lanbelix.domain.mapper.ObjectMapperRoundTrip

class TireWidthDbMapper : ObjectMapperRoundTrip<BaseMeasurement, TireWidthDbEntity> {
    /**
     * Both entity fields, slug and name, are filled from the measurement's slug.
     */
    override fun map(from: BaseMeasurement) = TireWidthDbEntity(
        slug = from.slug,
        name = from.slug
    )
}

/*
 * Turns a BaseMeasurement into an HFTireDiameterDbEntity; map is the only member this class
 * defines.
 */
package com.lanbelix.data.db.mapper

import com.lanbelix.data.db.entity.HFTireDiameterDbEntity
import com.lanbelix.domain.entity.BaseMeasurement
import com.lanbelix.domain.mapper.ObjectMapperRoundTrip

class HFTireDiameterDbMapper : ObjectMapperRoundTrip<BaseMeasurement, HFTireDiameterDbEntity> {
    /**
     * Both entity fields, slug and name, are filled from the measurement's slug.
     */
    override fun map(from: BaseMeasurement) = HFTireDiameterDbEntity(
        slug = from.slug,
        name = from.slug
    )
}

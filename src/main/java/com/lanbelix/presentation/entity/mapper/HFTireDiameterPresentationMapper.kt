/*
 * Converts a domain BaseMeasurement into an HFTireDiameterViewEntity by copying its slug and name.
 */
package com.lanbelix.presentation.entity.mapper

import com.lanbelix.domain.entity.BaseMeasurement
import com.lanbelix.domain.mapper.ObjectMapper
import com.lanbelix.presentation.entity.HFTireDiameterViewEntity

internal class HFTireDiameterPresentationMapper : ObjectMapper<BaseMeasurement, HFTireDiameterViewEntity> {

    /**
     * Builds a new entity on each call, and only slug and name are read from the input.
     */
    override fun map(from: BaseMeasurement): HFTireDiameterViewEntity {
        return HFTireDiameterViewEntity(from.slug, from.name)
    }
}

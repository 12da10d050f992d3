/*
 * Converts a domain BaseMeasurement into an HFSectionWidthViewEntity by copying its slug and name.
 */
package com.lanbelix.presentation.entity.mapper

import com.lanbelix.domain.entity.BaseMeasurement
import com.lanbelix.domain.mapper.ObjectMapper
import com.lanbelix.presentation.entity.HFSectionWidthViewEntity

internal class HFSectionWidthPresentationMapper : ObjectMapper<BaseMeasurement, HFSectionWidthViewEntity> {

    /**
     * Builds a new entity on each call, and only slug and name are read from the input.
     */
    override fun map(from: BaseMeasurement): HFSectionWidthViewEntity {
        return HFSectionWidthViewEntity(from.slug, from.name)
    }
}

/*
 * Converts a domain BaseMeasurement into an AspectRatioViewEntity by copying its slug and name.
 */
package com.lanbelix.presentation.entity.mapper

import com.lanbelix.domain.entity.BaseMeasurement
import com.lanbelix.domain.mapper.ObjectMapper
import com.lanbelix.presentation.entity.AspectRatioViewEntity

internal class AspectRatioPresentationMapper : ObjectMapper<BaseMeasurement, AspectRatioViewEntity> {

    /**
     * Builds a new entity on each call, and only slug and name are read from the input.
     */
    override fun map(from: BaseMeasurement): AspectRatioViewEntity {
        return AspectRatioViewEntity(from.slug, from.name)
    }
}

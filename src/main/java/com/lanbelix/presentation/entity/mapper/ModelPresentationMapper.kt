/*
 * Copies a domain CarModel's slug and both names into its view entity; unlike makes, models carry
 * no image field here.
 */
package com.lanbelix.presentation.entity.mapper

import com.lanbelix.domain.entity.CarModel
import com.lanbelix.domain.mapper.ObjectMapper
import com.lanbelix.presentation.entity.CarModelViewEntity

class ModelPresentationMapper : ObjectMapper<CarModel, CarModelViewEntity> {
    override fun map(from: CarModel): CarModelViewEntity = CarModelViewEntity(
        slug = from.slug,
        name = from.name,
        nameEn = from.nameEn
    )
}

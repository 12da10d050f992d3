/*
 * Converts a domain CarMake into the view entity shown in lists, adding a logo resource id looked
 * up from the make's slug.
 */
package com.lanbelix.presentation.entity.mapper

import com.lanbelix.domain.entity.CarMake
import com.lanbelix.domain.mapper.ObjectMapper
import com.lanbelix.presentation.entity.CarMakeViewEntity

class MakePresentationMapper : ObjectMapper<CarMake, CarMakeViewEntity> {
    override fun map(from: CarMake): CarMakeViewEntity =
        CarMakeViewEntity(
            slug = from.slug,
            name = from.name,
            nameEn = from.nameEn,
            image = MakeImageMapper.getMakeDrawable(from.slug)
        )
}

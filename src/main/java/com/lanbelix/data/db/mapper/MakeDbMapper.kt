/*
 * Turns a CarMake into a CarMakeDbEntity by copying slug, name and nameEn; map is the only member
 * this class defines.
 */
package com.lanbelix.data.db.mapper

import com.lanbelix.data.db.entity.CarMakeDbEntity
import com.lanbelix.domain.entity.CarMake
import com.lanbelix.domain.mapper.ObjectMapperRoundTrip

class MakeDbMapper : ObjectMapperRoundTrip<CarMake, CarMakeDbEntity> {
    override fun map(from: CarMake) = CarMakeDbEntity(
        slug = from.slug,
        name = from.name,
        nameEn = from.nameEn,
    )
}

/*
 * Copies a remote car make's slug and both names unchanged into the domain CarMake.
 */
package com.lanbelix.data.remote.mapper

import com.lanbelix.data.remote.entity.CarMakeData
import com.lanbelix.domain.entity.CarMake
import com.lanbelix.domain.mapper.ObjectMapper

class MakeDataMapper : ObjectMapper<CarMakeData, CarMake> {

    override fun map(from: CarMakeData): CarMake {
        return CarMake(
            slug = from.slug,
            name = from.name,
            nameEn = from.nameEn
        )
    }
}

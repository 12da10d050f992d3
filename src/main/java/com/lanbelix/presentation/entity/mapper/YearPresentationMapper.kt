/*
 * Copies a domain CarYear's name into its view entity; no other field of the year reaches the
 * presentation layer.
 */
package com.lanbelix.presentation.entity.mapper

import com.lanbelix.domain.entity.CarYear
import com.lanbelix.domain.mapper.ObjectMapper
import com.lanbelix.presentation.entity.CarYearViewEntity

class YearPresentationMapper : ObjectMapper<CarYear, CarYearViewEntity> {
    override fun map(from: CarYear): CarYearViewEntity = CarYearViewEntity(
        name = from.name
    )
}

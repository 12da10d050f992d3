/*
 * Converts a domain Trim into its view entity, rebuilding each market as a nested view type and
 * passing every other field through unchanged.
 */
package com.lanbelix.presentation.entity.mapper

import com.lanbelix.domain.entity.Trim
import com.lanbelix.domain.mapper.ObjectMapper
import com.lanbelix.presentation.entity.CarTrimViewEntity

class TrimPresentationMapper : ObjectMapper<Trim, CarTrimViewEntity> {
    override fun map(from: Trim): CarTrimViewEntity =
        CarTrimViewEntity(
            slug = from.slug,
            markets = from.markets.map { item ->
                CarTrimViewEntity.Market(
                    id = item.slug,
                    abbr = item.abbr,
                    name = item.name,
                    nameEn = item.nameEn
                )
            },
            productionEndYear = from.productionEndYear,
            trimAttributes = from.trimAttributes,
            name = from.name,
            trim = from.trim,
            body = from.body,
            generation = from.generation,
            productionStartYear = from.productionStartYear,
            trimBodyTypes = from.trimBodyTypes
        )
}

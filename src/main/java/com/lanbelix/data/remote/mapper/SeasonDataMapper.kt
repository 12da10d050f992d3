/*
 * Builds the domain TireSeason from a season's slug and display text; the static companion form
 * lets the benchmark mappers call it without an instance.
 */
package com.lanbelix.data.remote.mapper

import com.lanbelix.data.remote.entity.SeasonData
import com.lanbelix.domain.entity.TireSeason
import com.lanbelix.domain.mapper.ObjectMapper

class SeasonDataMapper : ObjectMapper<SeasonData, TireSeason> {

    companion object {

        fun mapSeason(from: SeasonData) = TireSeason(from.slug, from.display)

    }

    override fun map(from: SeasonData): TireSeason {
        return mapSeason(from)
    }
}

/*
 * Converts a benchmark summary into a list item with the same header mapping as the detail
 * converter (position from year, subtitle from image, note from tireSize) but without items.
 * Season and automobile type go through the shared static converters, and regions collapse to
 * their slugs.
 */
package com.lanbelix.data.remote.mapper

import com.lanbelix.data.remote.entity.BenchmarksListData
import com.lanbelix.data.remote.mapper.AutomobileTypeDataMapper.Companion.mapAutomobileType
import com.lanbelix.data.remote.mapper.SeasonDataMapper.Companion.mapSeason
import com.lanbelix.domain.entity.v2.BenchmarksListItem
import com.lanbelix.domain.mapper.ObjectMapper

object BenchmarksListDataMapper : ObjectMapper<BenchmarksListData, BenchmarksListItem> {

    override fun map(from: BenchmarksListData): BenchmarksListItem {
        return BenchmarksListItem(
            slug = from.slug,
            title = from.title,
            position = from.year,
            season = mapSeason(from.season),
            automobileType = mapAutomobileType(from.automobileType),
            subtitle = from.image,
            note = from.tireSize,
            publicationDate = from.publicationDate,
            regions = from.regions.map { it.slug }
        )
    }
}

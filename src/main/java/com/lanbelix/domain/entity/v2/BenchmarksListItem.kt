/*
 * Holds the summary fields shared by benchmark entries; BenchmarkDetails extends it, forwarding
 * these values and adding its items. Subtitle and note may be null.
 */
package com.lanbelix.domain.entity.v2

import com.lanbelix.domain.entity.AutomobileType
import com.lanbelix.domain.entity.TireSeason
import java.util.Date

open class BenchmarksListItem(
        val slug: String,
        val title: String,
        val position: Int,
        val season: TireSeason,
        val automobileType: AutomobileType,
        val subtitle: String?,
        val note: String?,
        val publicationDate: Date,
        val regions: List<String>
)

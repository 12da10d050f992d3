/*
 * Models a tire benchmark in full: the list-level fields passed up to BenchmarksListItem, plus
 * ranked items. Each item pairs a rank, score, tags and a featured flag with a product that
 * carries brand, links, regions and a Rating. A Rating holds Tag values, and each Tag's
 * Connotation ties a string value to a color resource.
 */
package com.lanbelix.domain.entity.v2

import androidx.annotation.Keep
import com.lanbelix.R
import com.lanbelix.data.remote.entity.BrandData
import com.lanbelix.domain.entity.AutomobileType
import com.lanbelix.domain.entity.TireSeason
import java.util.Date

class BenchmarkDetails(
        slug: String,
        title: String,
        position: Int,
        season: TireSeason,
        automobileType: AutomobileType,
        subtitle: String?,
        note: String?,
        publicationDate: Date,
        regions: List<String>,
        val items: List<BenchmarkItem>
) : BenchmarksListItem(slug, title, position, season, automobileType, subtitle, note, publicationDate, regions) {

    /**
     * Rank and score are nullable, so an item can be listed without a position or a score.
     */
    class BenchmarkItem(
            val rank: Int?,
            val description: String,
            val positiveTags: List<String>,
            val negativeTags: List<String>,
            val score: Double?,
            val featured: Boolean,
            val product: BenchmarkItemProduct
    )

    class BenchmarkItemProduct(
            slug: String,
            display: String,
            val brand: BrandData,
            val canonicalLink: String?,
            val productionStartYear: Int,
            val regions: List<String>,
            val image: String?,
            val manufacturerPageLink: String,
            val rating: Rating
    ) {
        /**
         * Exposes the display constructor argument under the name displayName.
         */
        val displayName = display
    }

    class Rating(
            val score: Double,
            val popularity: Double,
            tags: List<Tag>
    ) {
        val tagList: List<Tag> = tags
    }

    class Tag(val slug: String, val display: String, val connotation: Connotation)

    @Keep
    enum class Connotation constructor(
            val value: String,
            val colorRes: Int
    ) {
        EXCELLENT("excellent", R.color.colorConnotationExcellent),

        GOOD("good", R.color.colorConnotationGood),

        ACCEPTABLE("acceptable", R.color.colorConnotationAcceptable),

        BAD("", R.color.colorConnotationBad),

        TERRIBLE("terrible", R.color.colorConnotationTerrible),

        UNKNOWN("", R.color.colorClay);

        companion object {
            @JvmField
            val enumMap: Map<String, Connotation> = values().associateBy { it.value }
        }
    }
}

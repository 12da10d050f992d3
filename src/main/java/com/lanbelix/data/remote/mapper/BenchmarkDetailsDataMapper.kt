/*
 * Converts a full benchmark response into the domain BenchmarkDetails, working from the header
 * fields down into every ranked item, its product and that product's rating tags. The header
 * reuses the static season and automobile-type converters, and the items go through the nested
 * singleton via mapAll. Several target fields take differently named sources: position comes from
 * year, subtitle from image and note from tireSize.
 */
package com.lanbelix.data.remote.mapper

import com.lanbelix.data.remote.entity.BenchmarkDetailsData
import com.lanbelix.data.remote.mapper.AutomobileTypeDataMapper.Companion.mapAutomobileType
import com.lanbelix.data.remote.mapper.SeasonDataMapper.Companion.mapSeason
import com.lanbelix.domain.entity.v2.BenchmarkDetails
import com.lanbelix.domain.mapper.ObjectMapper

class BenchmarkDetailsDataMapper : ObjectMapper<BenchmarkDetailsData, BenchmarkDetails> {

    companion object {
        /**
         * Static so callers can convert without an instance; region objects are reduced to their
         * slug strings, keeping their order.
         */
        fun mapBenchmarkDetails(from: BenchmarkDetailsData): BenchmarkDetails {
            return BenchmarkDetails(
                slug = from.slug,
                title = from.title,
                position = from.year,
                season = mapSeason(from.season),
                automobileType = mapAutomobileType(from.automobileType),
                subtitle = from.image,
                note = from.tireSize,
                publicationDate = from.publicationDate,
                regions = from.regions.map { it.slug },
                items = BenchmarkDetailItemDataMapper.mapAll(from.items)
            )
        }
    }

    override fun map(from: BenchmarkDetailsData): BenchmarkDetails {
        return mapBenchmarkDetails(from)
    }

    /**
     * Maps one ranked entry: place becomes rank, testScore becomes score and recommend becomes
     * featured, while the product and its rating are built inline rather than through separate
     * mappers.
     */
    object BenchmarkDetailItemDataMapper :
        ObjectMapper<BenchmarkDetailsData.BenchmarkItemData, BenchmarkDetails.BenchmarkItem> {

        override fun map(from: BenchmarkDetailsData.BenchmarkItemData): BenchmarkDetails.BenchmarkItem {
            return BenchmarkDetails.BenchmarkItem(
                rank = from.place,
                description = from.description,
                positiveTags = from.positiveTags,
                negativeTags = from.negativeTags,
                score = from.testScore,
                featured = from.recommend,
                product = with(from.product) {
                    BenchmarkDetails.BenchmarkItemProduct(
                        slug = slug,
                        display = display,
                        brand = brand,
                        canonicalLink = canonicalLink,
                        productionStartYear = productionStartYear,
                        regions = regions.map { it.slug },
                        image = image,
                        manufacturerPageLink = manufacturerPageLink,
                        rating = with(rating) {
                            BenchmarkDetails.Rating(score = score,
                                popularity = popularity,
                                tags = buildList {
                                    // Builds the tag list in source order; an empty source tag
                                    // list gives an empty list.
                                    tags.forEach {
                                        // A null connotation is looked up as an empty string, and
                                        // any key absent from Connotation.enumMap falls back to
                                        // UNKNOWN instead of failing.
                                        add(BenchmarkDetails.Tag(
                                            slug = it.slug,
                                            display = it.display,
                                            connotation = BenchmarkDetails.Connotation.enumMap.getOrElse(it.connotation.orEmpty()) {
                                                BenchmarkDetails.Connotation.UNKNOWN
                                            }
                                        ))
                                    }
                                })
                        }
                    )
                }
            )
        }
    }

}

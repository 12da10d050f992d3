/*
 * Models the full JSON for one benchmark. Its top-level fields match BenchmarksListData's, plus an
 * items list. Each BenchmarkItemData nests a BenchmarkItemProductData, which holds a BrandData and
 * a RatingData whose TagData entries carry a connotation. Gson fills the whole tree in one pass,
 * and ChartDetailReportOutput wraps it under the data key.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

class BenchmarkDetailsData internal constructor(
	@SerializedName("automobile_type")
	val automobileType: AutomobileTypeData,
	@SerializedName("canonical_link")
	private val canonicalLink: String?,
	@SerializedName("image")
	val image: String?,
	@SerializedName("items")
	val items: List<BenchmarkItemData>,
	@SerializedName("publication_date")
	val publicationDate: Date,
	@SerializedName("regions")
	val regions: List<RegionData>,
	@SerializedName("season")
	val season: SeasonData,
	@SerializedName("slug")
	val slug: String,
	@SerializedName("tire_size")
	val tireSize: String?,
	@SerializedName("title")
	val title: String,
	@SerializedName("year")
	val year: Int
) {

	/**
	 * One entry in a test. place and testScore are nullable, so an entry may come with no rank or
	 * no score.
	 */
	class BenchmarkItemData internal constructor(
		@SerializedName("description")
		val description: String,
		@SerializedName("negative_tags")
		val negativeTags: List<String>,
		@SerializedName("place")
		val place: Int?,
		@SerializedName("positive_tags")
		val positiveTags: List<String>,
		@SerializedName("product")
		val product: BenchmarkItemProductData,
		@SerializedName("recommend")
		val recommend: Boolean,
		@SerializedName("test_score")
		val testScore: Double?
	)

	/**
	 * The JSON key year is read into productionStartYear here, while the top-level year key keeps
	 * the name year.
	 */
	class BenchmarkItemProductData internal constructor(
		@SerializedName("brand")
		val brand: BrandData,
		@SerializedName("canonical_link")
		val canonicalLink: String?,
		@SerializedName("display")
		val display: String,
		@SerializedName("for_nordic_winter")
		private val forNordicWinter: Boolean,
		@SerializedName("image")
		val image: String?,
		@SerializedName("manufacturer_page_link")
		val manufacturerPageLink: String,
		@SerializedName("year")
		val productionStartYear: Int,
		@SerializedName("rating")
		val rating: RatingData,
		@SerializedName("regions")
		val regions: List<RegionData>,
		@SerializedName("slug")
		val slug: String,
		@SerializedName("studded")
		private val studded: Boolean
	)

	/**
	 * Aggregate rating for a product: popularity and score are doubles, and tags is a list of
	 * TagData.
	 */
	class RatingData internal constructor(
		@SerializedName("popularity")
		val popularity: Double,
		@SerializedName("score")
		val score: Double,
		@SerializedName("tags")
		val tags: List<TagData>
	)

	/**
	 * The connotation string is kept as given, and no set of allowed values is checked here.
	 */
	class TagData internal constructor(
		@SerializedName("connotation")
		val connotation: String,
		@SerializedName("display")
		val display: String,
		@SerializedName("slug")
		val slug: String
	)
}

/*
 * Holds the summary of one benchmark in a paged list, mapping JSON keys such as tire_size and
 * publication_date to fields.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The fields match BenchmarkDetailsData's top level but have no items list. The nullable fields
 * may be absent in the JSON.
 */
class BenchmarksListData internal constructor(
	@SerializedName("automobile_type")
	val automobileType: AutomobileTypeData,
	@SerializedName("canonical_link")
	private val canonicalLink: String?,
	@SerializedName("image")
	val image: String?,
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
)

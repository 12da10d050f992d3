/*
 * Holds a page of articles parsed from JSON by Gson: a count plus a results list. Each ArticleData
 * maps one entry's keys, such as canonical_link and tags_list, to typed fields.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

class ArticlesData internal constructor(
	@SerializedName("count")
	private val count: Int,
	@SerializedName("results")
	val results: List<ArticleData>
) {

	class ArticleData internal constructor(
		@SerializedName("canonical_link")
		val canonicalLink: String,
		@SerializedName("image")
		val image: String,
		@SerializedName("lead")
		val lead: String,
		@SerializedName("published_at")
		val publishedAt: Date,
		@SerializedName("tags_list")
		val tags: List<String>,
		@SerializedName("thumbnail")
		val thumbnail: String,
		@SerializedName("title")
		val title: String
	)
}

/*
 * Maps a brand's JSON. has_modes arrives as a string-to-string map, and canonical_link and
 * price_segment may be null.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

class BrandData internal constructor(
	@SerializedName("canonical_link")
	private val canonicalLink: String?,
	@SerializedName("display")
	val display: String,
	@SerializedName("has_modes")
	val hasModes: Map<String, String>,
	@SerializedName("price_segment")
	private val priceSegment: String?,
	@SerializedName("slug")
	val slug: String
)

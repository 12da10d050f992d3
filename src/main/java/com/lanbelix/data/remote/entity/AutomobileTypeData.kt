/*
 * Pairs a display label with a slug for one automobile type read from JSON.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

class AutomobileTypeData internal constructor(
	@SerializedName("display")
	val display: String,
	@SerializedName("slug")
	val slug: String
)

/*
 * Maps a JSON object's slug and name, and compares as a data class by both.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

data class BaseMeasurementData(
	@SerializedName("slug")
	val slug: String,
	@SerializedName("name")
	val name: String
)

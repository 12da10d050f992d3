/*
 * Wraps a data list of benchmark summaries together with meta pagination from JSON.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

class BenchmarksChartsReportOutput constructor(
	@SerializedName("data")
	private val data: List<BenchmarksListData>,
	@SerializedName("meta")
	private val meta: BenchmarksListMeta
)

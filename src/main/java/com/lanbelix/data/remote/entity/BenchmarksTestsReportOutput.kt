/*
 * Uses the same data and meta envelope as the charts output, but its fields are public.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

class BenchmarksTestsReportOutput constructor(
    @SerializedName("data")
    val data: List<BenchmarksListData>,
    @SerializedName("meta")
    val meta: BenchmarksListMeta
)

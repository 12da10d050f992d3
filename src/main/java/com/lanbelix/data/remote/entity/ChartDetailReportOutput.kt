/*
 * Wraps a single BenchmarkDetailsData under the JSON data key.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

class ChartDetailReportOutput internal constructor(
    @SerializedName("data")
    private val data: BenchmarkDetailsData
)

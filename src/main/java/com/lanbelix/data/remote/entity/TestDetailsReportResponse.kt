package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

/** Answer of GET v2/tests/{slug}/. */
class TestDetailsReportResponse(@SerializedName("data") val data: BenchmarkDetailsData)

package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.v2.SearchByRimStepItem
import com.lanbelix.domain.entity.v2.SearchByTireHFStepItem
import com.lanbelix.domain.entity.v2.SearchByTireStepItem

/**
 * Float search params.
 * Important, uncommon data structure.
 *
 * @constructor Create [FloatSearchParamsData]
 */
class FloatSearchParamsData(
    @SerializedName("total")
    private val total: Int,
    @SerializedName("value")
    val value: Double
) : SearchByRimStepItem, SearchByTireStepItem, SearchByTireHFStepItem

package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.v2.SearchByRimStepItem
import com.lanbelix.domain.entity.v2.SearchByTireHFStepItem
import com.lanbelix.domain.entity.v2.SearchByTireStepItem

/**
 * Integer search params.
 *
 * @constructor Create [IntegerSearchParamsData]
 */
class IntegerSearchParamsData(
    @SerializedName("total")
    private val total: Int,
    @SerializedName("value")
    val value: Int
) : SearchByRimStepItem, SearchByTireStepItem, SearchByTireHFStepItem

/*
 * Wraps the options of each search-by-rim step in adapter item types, so one list can mix group
 * headings, plain value rows for the bolt pattern and rim sizes, and car and modification rows.
 * Every variant is a data class, so equality compares its constructor fields.
 */
package com.lanbelix.presentation.search.byrim.entity

import com.lanbelix.data.remote.entity.v2.BoltPatternData
import com.lanbelix.data.remote.entity.v2.FloatSearchParamsData
import com.lanbelix.data.remote.entity.v2.SearchParamsCarsData
import com.lanbelix.data.remote.entity.v2.SearchParamsModificationsData
import com.lanbelix.presentation.search.CarAdapterItem
import com.lanbelix.presentation.search.CarModificationItem
import com.lanbelix.presentation.search.GroupAdapterItem
import com.lanbelix.presentation.search.SearchAdapterItem
import com.lanbelix.presentation.search.SimpleSearchAdapterItem

sealed class SearchByRimItem(): SearchAdapterItem {
    data class GroupItem(
        override val text: String
    ): SearchByRimItem(), GroupAdapterItem

    /**
     * text defaults to data.value as a string; because it is a constructor property, two items
     * with the same data but different text are not equal.
     */
    data class BoltPatternItem(
        val data: BoltPatternData,
        override val text: String = data.value.toString()
    ): SearchByRimItem(), SimpleSearchAdapterItem

    data class RimDiameterItem(
        val data: FloatSearchParamsData,
        override val text: String = data.value.toString()
    ): SearchByRimItem(), SimpleSearchAdapterItem

    data class RimWidthItem(
        val data: FloatSearchParamsData,
        override val text: String = data.value.toString()
    ): SearchByRimItem(), SimpleSearchAdapterItem

    data class RimOffsetItem(
        val data: FloatSearchParamsData,
        override val text: String = data.value.toString()
    ): SearchByRimItem(), SimpleSearchAdapterItem

    data class CentreBoreItem(
        val data: FloatSearchParamsData,
        override val text: String = data.value.toString()
    ): SearchByRimItem(), SimpleSearchAdapterItem

    /**
     * Car and modification rows hold no text of their own; they expose data through the property
     * overridden from their adapter interfaces.
     */
    data class RimCarsItem(
        override val data: SearchParamsCarsData,
    ): SearchByRimItem(), CarAdapterItem

    data class RimModificationsItem(
        override val data: SearchParamsModificationsData,
    ): SearchByRimItem(), CarModificationItem
}

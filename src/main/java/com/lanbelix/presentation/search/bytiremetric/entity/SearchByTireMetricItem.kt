/*
 * The list rows for the tire-metric search form one sealed family. Each subclass wraps one of: a
 * group label, a car, a modification, or one size value (rim diameter, aspect ratio or section
 * width). Every subclass also implements a shared adapter-item interface, so one adapter can
 * render them all.
 */
package com.lanbelix.presentation.search.bytiremetric.entity

import com.lanbelix.data.remote.entity.v2.FloatSearchParamsData
import com.lanbelix.data.remote.entity.v2.IntegerSearchParamsData
import com.lanbelix.data.remote.entity.v2.SearchParamsCarsData
import com.lanbelix.data.remote.entity.v2.SearchParamsModificationsData
import com.lanbelix.presentation.search.CarAdapterItem
import com.lanbelix.presentation.search.CarModificationItem
import com.lanbelix.presentation.search.GroupAdapterItem
import com.lanbelix.presentation.search.SearchAdapterItem
import com.lanbelix.presentation.search.SimpleSearchAdapterItem

sealed class SearchByTireMetricItem : SearchAdapterItem {
    data class GroupItem(override val text: String) : SearchByTireMetricItem(), GroupAdapterItem
    data class ModificationsItem(override val data: SearchParamsModificationsData) : SearchByTireMetricItem(),
        CarModificationItem

    data class CarItem(override val data: SearchParamsCarsData) : SearchByTireMetricItem(), CarAdapterItem
    /**
     * text defaults to the wrapped value's toString(). As a data-class property, it takes part in
     * equals and hashCode alongside data.
     */
    data class RimDiameterItem(
        val data: FloatSearchParamsData,
        override val text: String = data.value.toString()
    ) : SearchByTireMetricItem(), SimpleSearchAdapterItem

    data class AspectRatioItem(
        val data: IntegerSearchParamsData,
        override val text: String = data.value.toString()
    ) : SearchByTireMetricItem(), SimpleSearchAdapterItem

    data class SectionWidthItem(
        val data: IntegerSearchParamsData,
        override val text: String = data.value.toString()
    ) : SearchByTireMetricItem(), SimpleSearchAdapterItem
}

/*
 * Defines the sealed set of rows for the tire-dimension search list, wrapping dimension values,
 * cars and modifications, plus header rows, each also implementing the shared adapter interface
 * for its kind so common list code can handle it.
 */
package com.lanbelix.presentation.search.bytirehf.entity

import com.lanbelix.data.remote.entity.v2.FloatSearchParamsData
import com.lanbelix.data.remote.entity.v2.IntegerSearchParamsData
import com.lanbelix.data.remote.entity.v2.SearchParamsCarsData
import com.lanbelix.data.remote.entity.v2.SearchParamsModificationsData
import com.lanbelix.presentation.search.CarAdapterItem
import com.lanbelix.presentation.search.CarModificationItem
import com.lanbelix.presentation.search.GroupAdapterItem
import com.lanbelix.presentation.search.SearchAdapterItem
import com.lanbelix.presentation.search.SimpleSearchAdapterItem

/**
 * Sealed, so a when over these rows can cover every subtype without an else branch.
 */
sealed class SearchByTireHFItem : SearchAdapterItem {

    /**
     * Text defaults to the wrapped value's toString form but can be passed explicitly, and as a
     * constructor property it takes part in equals.
     */
    data class OverallDiameterItem(
        val data: IntegerSearchParamsData,
        override val text: String = data.value.toString()
    ) : SearchByTireHFItem(), SimpleSearchAdapterItem

    data class SectionWidthItem(
        val data: FloatSearchParamsData,
        override val text: String = data.value.toString()
    ) : SearchByTireHFItem(), SimpleSearchAdapterItem

    data class RimDiameterItem(
        val data: FloatSearchParamsData,
        override val text: String = data.value.toString()
    ) : SearchByTireHFItem(), SimpleSearchAdapterItem

    data class CarItem(override val data: SearchParamsCarsData) : SearchByTireHFItem(), CarAdapterItem

    data class GroupItem(override val text: String) : SearchByTireHFItem(), GroupAdapterItem

    data class ModificationsItem(override val data: SearchParamsModificationsData) :
        SearchByTireHFItem(), CarModificationItem

}

/*
 * Wraps each search-by-model result in an adapter item that keeps its step item. The data variants
 * pass their domain object as that step item, so Makes, Models, Generations and Modifications are
 * themselves SearchByModelStepItem subtypes. Group headers always use GroupStep as their step
 * item.
 */
package com.lanbelix.presentation.search.bymodel.entity

import com.lanbelix.domain.entity.v2.Generations
import com.lanbelix.domain.entity.v2.Makes
import com.lanbelix.domain.entity.v2.Models
import com.lanbelix.domain.entity.v2.Modifications
import com.lanbelix.domain.entity.v2.SearchByModelStepItem
import com.lanbelix.presentation.search.GroupAdapterItem
import com.lanbelix.presentation.search.SearchAdapterItem

sealed class SearchByModelItem(val stepItem: SearchByModelStepItem) : SearchAdapterItem {

    /**
     * ShimmerItem is not a data class, so two instances are equal only if they are the same
     * object.
     */
    class ShimmerItem(item: SearchByModelStepItem) : SearchByModelItem(item)

    data class GroupItem(override val text: String) : SearchByModelItem(GroupStep), GroupAdapterItem

    data class CarMakeItem(val data: Makes) : SearchByModelItem(data)

    data class ModelItem(val data: Models) : SearchByModelItem(data)

    data class GenerationItem(val data: Generations) : SearchByModelItem(data)

    data class ModificationItem(val data: Modifications) : SearchByModelItem(data)

    /**
     * Both nested objects return an empty label from a getter.
     */
    object SearchByModelShimmer : SearchByModelStepItem() {
        override val label: String
            get() = ""
    }

    object GroupStep : SearchByModelStepItem() {
        override val label: String
            get() = ""
    }
}

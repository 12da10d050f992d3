/*
 * Converts a step item into its adapter item. map dispatches on the runtime type to one nested
 * mapper per domain type, and each nested mapper only wraps its argument in the matching
 * SearchByModelItem variant.
 */
package com.lanbelix.presentation.search.bymodel.entity

import com.lanbelix.domain.entity.v2.Generations
import com.lanbelix.domain.entity.v2.Makes
import com.lanbelix.domain.entity.v2.Models
import com.lanbelix.domain.entity.v2.Modifications
import com.lanbelix.domain.entity.v2.SearchByModelStepItem
import com.lanbelix.domain.mapper.ObjectMapper

class SearchByModelItemMapper : ObjectMapper<SearchByModelStepItem, SearchByModelItem> {

    object MakeItemMapper : ObjectMapper<Makes, SearchByModelItem> {
        override fun map(from: Makes): SearchByModelItem {
            return SearchByModelItem.CarMakeItem(from)
        }
    }

    object ModelItemMapper : ObjectMapper<Models, SearchByModelItem> {
        override fun map(from: Models): SearchByModelItem {
            return SearchByModelItem.ModelItem(from)
        }
    }

    object GenerationsItemMapper : ObjectMapper<Generations, SearchByModelItem> {
        override fun map(from: Generations): SearchByModelItem {
            return SearchByModelItem.GenerationItem(from)
        }
    }

    /**
     * Unlike the other three mappers, this one is a class, so map creates a new instance for every
     * Modifications item it converts.
     */
    class ModificationsItemMapper : ObjectMapper<Modifications, SearchByModelItem> {
        override fun map(from: Modifications): SearchByModelItem {
            return SearchByModelItem.ModificationItem(from)
        }
    }

    class EngineGroupItemMapper

    /**
     * Branch order does not matter because each check is a distinct type. Any other step item,
     * such as GroupStep or SearchByModelShimmer, makes error throw an IllegalStateException naming
     * its class.
     */
    override fun map(from: SearchByModelStepItem): SearchByModelItem {
        return when (from) {
            is Makes -> MakeItemMapper.map(from)
            is Models -> ModelItemMapper.map(from)
            is Generations -> GenerationsItemMapper.map(from)
            is Modifications -> ModificationsItemMapper().map(from)
            else -> error("Unsupported search step: ${from::class.java.simpleName}")
        }
    }
}

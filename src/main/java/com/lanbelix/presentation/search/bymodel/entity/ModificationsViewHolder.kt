/*
 * Binds a modification row. The modification name goes into the title, and a chip group is rebuilt
 * with at most two tag chips: one for the engine type and one for horsepower. Each chip is added
 * only when its value is non-null.
 */
package com.lanbelix.presentation.search.bymodel.entity

import com.miretia.genericadapter.OnEntityClickListener
import com.lanbelix.ConcatHelpers
import com.lanbelix.databinding.ItemModificationBinding
import com.lanbelix.presentation.common.ChipFactory
import com.lanbelix.presentation.search.SearchAdapterItem
import com.lanbelix.presentation.search.SearchItemsAdapter

class ModificationsViewHolder(viewBinding: ItemModificationBinding, listener: OnEntityClickListener<SearchAdapterItem>) :
    SearchItemsAdapter.BaseSearchViewHolder<ItemModificationBinding, SearchByModelItem.ModificationItem>(
        viewBinding,
        listener
    ) {

    override fun onBind(anyItem: SearchByModelItem.ModificationItem) {
        val modificationItem = anyItem as SearchByModelItem.ModificationItem
        item = modificationItem
        binding.run {
            modification.text = modificationItem.data.name
            // The chip group is cleared on every bind, because rows are recycled and chips from
            // the previous item would otherwise pile up.
            chips.removeAllViews()

            val modification = modificationItem.data

            modification.engine.type?.let { chips.addView(ChipFactory.TagStyle(itemContext, it).createChip()) }

            modification.engine.power?.let {
                chips.addView(
                    ChipFactory.TagStyle(
                        itemContext, ConcatHelpers.appendIntAndString(StringBuilder(), "HP", it.hp)
                    ).createChip()
                )
            }
        }
    }
}

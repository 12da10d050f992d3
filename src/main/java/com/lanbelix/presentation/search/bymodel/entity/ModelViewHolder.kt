/*
 * Binds a model row by setting its single text view to the model's display name passed through
 * highlightText with the step item's body.
 */
package com.lanbelix.presentation.search.bymodel.entity

import com.miretia.genericadapter.OnEntityClickListener
import com.lanbelix.databinding.ItemSelectionBinding
import com.lanbelix.presentation.misc.highlightText
import com.lanbelix.presentation.search.SearchAdapterItem
import com.lanbelix.presentation.search.SearchItemsAdapter

class ModelViewHolder(viewBinding: ItemSelectionBinding, listener: OnEntityClickListener<SearchAdapterItem>) :
    SearchItemsAdapter.BaseSearchViewHolder<ItemSelectionBinding, SearchByModelItem.ModelItem>(viewBinding, listener) {

    override fun onBind(anyItem: SearchByModelItem.ModelItem) {
        val item = anyItem as SearchByModelItem.ModelItem
        // The item is stored on the holder before any view is updated, in the same order the other
        // search-by-model holders use.
        this.item = item
        binding.run {
            selection.text = item.data.displayName.highlightText(item.stepItem.body)
        }
    }
}

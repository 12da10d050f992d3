package com.lanbelix.presentation.search.bymodel.entity

import androidx.viewbinding.ViewBinding
import com.miretia.genericadapter.OnEntityClickListener
import com.lanbelix.databinding.ItemSelectionBinding
import com.lanbelix.presentation.misc.highlightText
import com.lanbelix.presentation.search.SearchItemsAdapter

class ModelViewHolder(viewBinding: ViewBinding, listener: OnEntityClickListener) :
    SearchItemsAdapter.BaseSearchViewHolder<ItemSelectionBinding, SearchByModelItem.ModelItem>(viewBinding, listener) {

    /**
     * Any item other than ModelItem fails the cast here.
     */
    override fun bind(anyItem: Any) {
        val item = anyItem as SearchByModelItem.ModelItem
        this.item = item
        binding.run {
            // Highlights the text that matches the step body inside the model's display name.
            tvTitle.text = highlightText(
                text = item.data.buildDisplayName(),
                toQuerySearchText = item.stepItem.body
            )
        }
    }
}

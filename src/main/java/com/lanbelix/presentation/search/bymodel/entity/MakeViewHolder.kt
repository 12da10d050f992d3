/*
 * Binds one car make row. The title is the make's display name passed through highlightText with
 * the step item's body. The logo is a bundled drawable looked up by slug, falling back to loading
 * the make's logo.
 */
package com.lanbelix.presentation.search.bymodel.entity

import com.miretia.genericadapter.OnEntityClickListener
import com.lanbelix.databinding.ItemMakeBinding
import com.lanbelix.presentation.entity.mapper.MakeImageMapper.findMakeDrawable
import com.lanbelix.presentation.misc.highlightText
import com.lanbelix.presentation.misc.view.loadImage
import com.lanbelix.presentation.search.SearchAdapterItem
import com.lanbelix.presentation.search.SearchItemsAdapter

class MakeViewHolder(viewBinding: ItemMakeBinding, listener: OnEntityClickListener<SearchAdapterItem>) :
    SearchItemsAdapter.BaseSearchViewHolder<ItemMakeBinding, SearchByModelItem.CarMakeItem>(
        viewBinding,
        listener
    ) {

    override fun onBind(anyItem: SearchByModelItem.CarMakeItem) {
        val modelItem = anyItem as SearchByModelItem.CarMakeItem
        item = modelItem
        binding.run {
            tvTitle.text = modelItem.data.displayName.highlightText(modelItem.stepItem.body)

            // The elvis fallback runs only when findMakeDrawable returns null, because the let
            // block returns setImageResource's Unit and Unit is never null.
            val make = modelItem.data
            // Prefer a bundled drawable for the make, otherwise load its logo
            findMakeDrawable(make.slug)
                ?.let { ivMake.setImageResource(it) } ?: ivMake.loadImage(make.logo)
        }
    }
}

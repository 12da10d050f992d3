/*
 * Binds one vehicle generation into its search row and writes the year span as start and end
 * joined by " - ". The image comes from the first body whose image is neither null nor blank. The
 * name, body list and region chips are each shown only when there is something to display. Each of
 * those sections shows or hides its label and value views together, so a recycled row does not
 * keep a label from an earlier item.
 */
package com.lanbelix.presentation.search.bymodel.entity

import com.miretia.genericadapter.OnEntityClickListener
import com.lanbelix.databinding.ItemGenerationBinding
import com.lanbelix.domain.entity.v2.RegionExtra
import com.lanbelix.domain.entity.v2.RegionType
import com.lanbelix.presentation.common.ChipFactory
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.loadImage
import com.lanbelix.presentation.misc.view.show
import com.lanbelix.presentation.search.SearchAdapterItem
import com.lanbelix.presentation.search.SearchItemsAdapter

class GenerationsViewHolder(viewBinding: ItemGenerationBinding, listener: OnEntityClickListener<SearchAdapterItem>) :
    SearchItemsAdapter.BaseSearchViewHolder<ItemGenerationBinding, SearchByModelItem.GenerationItem>(
        viewBinding,
        listener
    ) {

    override fun onBind(anyItem: SearchByModelItem.GenerationItem) {
        val item = anyItem as SearchByModelItem.GenerationItem
        this.item = item
        val generation = item.data
        binding.apply {
            // firstOrNull skips bodies with a null or blank image, so loadImage receives null when
            // no body has one.
            iv.loadImage(generation.bodies.firstOrNull { !it.image.isNullOrBlank() }?.image)
            generation.name.let {
                if (it.isBlank()) {
                    tvGenerationName.hide()
                    tvGenerationLabel.hide()
                } else {
                    tvGenerationName.show()
                    tvGenerationLabel.show()
                    tvGenerationName.text = it
                }
            }

            tvYears.text = "${generation.start} - ${generation.end}"

            // Blank names are dropped and duplicates collapsed in first-seen order. For example,
            // bodies named Sedan, Sedan, Coupe and "" produce the text "Sedan, Coupe".
            generation.bodies.map { it.name }.filter { it.isNotBlank() }.distinct().let {
                if (it.isNotEmpty()) {
                    tvBodiesLabel.show()
                    tvBodies.show()
                    tvBodies.text = "${it.joinToString(separator = ", ")}"
                } else {
                    tvBodiesLabel.hide()
                    tvBodies.hide()
                }
            }

            // Each raw region string is looked up in RegionType.enumMap. An unknown key gives a
            // RegionExtra with a null region, and the raw string becomes its display name.
            generation.regions.map {
                val regionType: RegionType? = RegionType.enumMap[it]

                RegionExtra(
                    region = regionType,
                    displayName = regionType?.display ?: it
                )
            }.let {
                // An empty region list hides both the label and the chip group, and addRegionChips
                // is not called.
                if (it.isNotEmpty()) {
                    tvRegionsLabel.show()
                    chipsRegions.show()
                    ChipFactory.addRegionChips(chipsRegions, it)
                } else {
                    tvRegionsLabel.hide()
                    chipsRegions.hide()
                }
            }
        }
    }
}

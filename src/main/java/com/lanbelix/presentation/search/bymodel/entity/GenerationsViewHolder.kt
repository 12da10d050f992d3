package com.lanbelix.presentation.search.bymodel.entity

import androidx.viewbinding.ViewBinding
import com.miretia.genericadapter.OnEntityClickListener
import com.lanbelix.databinding.ItemGenerationBinding
import com.lanbelix.domain.entity.v2.RegionExtra
import com.lanbelix.domain.entity.v2.RegionType
import com.lanbelix.presentation.common.ChipFactory
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.loadImage
import com.lanbelix.presentation.misc.view.show
import com.lanbelix.presentation.search.SearchItemsAdapter

class GenerationsViewHolder(viewBinding: ViewBinding, listener: OnEntityClickListener) :
    SearchItemsAdapter.BaseSearchViewHolder<ItemGenerationBinding, SearchByModelItem.GenerationItem>(
        viewBinding,
        listener
    ) {

    override fun bind(anyItem: Any) {
        val item = anyItem as SearchByModelItem.GenerationItem
        this.item = item
        val generation = item.data
        binding.apply {
            // Use the first body that has a non-blank image; when none has one, null is passed to
            // the loader.
            iv.loadImage(generation.bodies.firstOrNull { !it.image.isNullOrBlank() }?.image)
            generation.name.let {
                // A blank name hides both the value and its label, so no empty caption row is
                // shown.
                if (it.isBlank()) {
                    tvCarGenerationName.hide()
                    tvCarGenerationNameLabel.hide()
                } else {
                    tvCarGenerationName.show()
                    tvCarGenerationNameLabel.show()
                    tvCarGenerationName.text = it
                }
            }

            // Both ends are printed as they stand, for example start 2015 and end 2020 give "2015
            // - 2020".
            tvCarGenerationYears.text = "${generation.start} - ${generation.end}"

            // Blank body names are dropped and repeats removed, so bodies named "Sedan", "Sedan"
            // and "" show as "Sedan"; if nothing remains, the section is hidden.
            generation.bodies.map { it.name }.filter { it.isNotBlank() }.distinct().let {
                if (it.isNotEmpty()) {
                    tvCarBodiesPropsTitle.show()
                    tvCarBodiesProps.show()
                    tvCarBodiesProps.text = "${it.joinToString(separator = ", ")}"
                } else {
                    tvCarBodiesPropsTitle.hide()
                    tvCarBodiesProps.hide()
                }
            }

            generation.regions.map {
                // Codes missing from the enum map keep the raw code as the chip label, with a null
                // region.
                val regionType: RegionType? = RegionType.enumMap[it]

                RegionExtra(
                    region = regionType,
                    label = regionType?.display ?: it
                )
            }.let {
                if (it.isNotEmpty()) {
                    tvCarGenerationRegionsTitle.show()
                    chipsRegions.show()
                    ChipFactory.addRegionChips(chipsRegions, it)
                } else {
                    tvCarGenerationRegionsTitle.hide()
                    chipsRegions.hide()
                }
            }
        }
    }
}

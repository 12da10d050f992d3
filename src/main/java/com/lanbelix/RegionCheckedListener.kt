/*
 * Handles a region row's checkbox toggle: it reports the item and its new state to the holder's
 * listener, then sets the row container's selected state to match.
 */
package com.lanbelix

import android.widget.CompoundButton
import com.lanbelix.databinding.ItemRegionBinding
import com.lanbelix.domain.entity.v2.RegionExtra
import com.lanbelix.presentation.settings.regions.RegionsAdapter
import com.lanbelix.presentation.settings.regions.RegionsCheckListener

class RegionCheckedListener(
    val holder: RegionsAdapter.ViewHolder,
    val item: RegionExtra,
    val binding: ItemRegionBinding
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        with(holder) {
            // A holder whose listener is not a RegionsCheckListener throws ClassCastException
            // here.
            with(listener as RegionsCheckListener) {
                onRegionChecked(this@RegionCheckedListener.item, isChecked)
                binding.container.apply {
                    isSelected = isChecked
                }
            }
        }
    }

}

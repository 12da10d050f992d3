/*
 * Binds each RegionExtra to an ItemRegionBinding row. The row's switch reports through a
 * RegionCheckedListener built from the holder, item and binding. Tapping the row container toggles
 * the switch, so both touch paths reach the same checked-change listener.
 */
package com.lanbelix.presentation.settings.regions

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.miretia.genericadapter.GenericRecyclerViewAdapter
import com.lanbelix.RegionCheckedListener
import com.lanbelix.databinding.ItemRegionBinding
import com.lanbelix.domain.entity.v2.RegionExtra
import com.lanbelix.presentation.base.mvvm.binding.BindingViewHolder

/** The regions list: icon, name and a switch per region; a tap on the row toggles its switch. */
class RegionsAdapter(context: Context, listener: RegionsCheckListener) :
    GenericRecyclerViewAdapter<RegionExtra, RegionsCheckListener, RegionsAdapter.ViewHolder>(context, listener) {

    /**
     * Every holder receives the adapter's listener, which RegionsFragment passes as a lambda.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemRegionBinding.inflate(LayoutInflater.from(parent.context), parent, false), listener)

    class ViewHolder(binding: ItemRegionBinding, listener: RegionsCheckListener?) :
        BindingViewHolder<ItemRegionBinding, RegionExtra, RegionsCheckListener>(binding, listener) {

        override fun onBind(item: RegionExtra) {
            super.onBind(item)
            // The old row's listener goes first, so setting the recycled switch reports nothing.
            binding.swEnabled.setOnCheckedChangeListener(null)
            binding.tvTitle.text = item.displayName
            // A null region clears the image, so a recycled row never shows the previous region's
            // icon. The elvis branch runs only then, because let returns Unit here.
            item.region?.let { binding.ivIcon.setImageResource(it.iconRes) } ?: binding.ivIcon.setImageDrawable(null)
            binding.swEnabled.isChecked = item.isSelected
            // This is set from the same flag, so the row highlight starts in step with the switch.
            binding.container.isSelected = item.isSelected
            binding.swEnabled.setOnCheckedChangeListener(RegionCheckedListener(this, item, binding))
            // This is reset on each bind. toggle() flips the switch, which fires the listener
            // attached just above.
            binding.container.setOnClickListener { binding.swEnabled.toggle() }
        }
    }
}

/*
 * Turns SettingItem values into list rows: onCreateViewHolder inflates a row and wires its
 * throttled click to the listener, and ViewHolder.onBind fills the icon, title and optional
 * subtitle. Clicks report only a position, so the listener must look up the item itself.
 */
package com.lanbelix.presentation.settings

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.miretia.genericadapter.BaseRecyclerListener
import com.miretia.genericadapter.GenericRecyclerViewAdapter
import com.miretia.genericadapter.OnRecyclerItemClickListener
import com.lanbelix.databinding.ItemSettingBinding
import com.lanbelix.presentation.base.mvvm.binding.BindingViewHolder
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.show

/** Adapter for the settings list. */
class SettingsAdapter(context: Context, listener: BaseRecyclerListener) :
    GenericRecyclerViewAdapter<SettingItem, BaseRecyclerListener, SettingsAdapter.ViewHolder>(context, listener) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemSettingBinding.inflate(inflater, parent, false)
        // The listener given to the constructor must implement OnRecyclerItemClickListener, or
        // this cast throws when the first row is created.
        val clickListener = listener as OnRecyclerItemClickListener
        val holder = ViewHolder(binding, clickListener)
        // The position is read when the click happens, not when the holder is made, so a recycled
        // or moved row reports the row it currently shows.
        holder.itemView.setOnThrottledClickListener { clickListener.onItemClick(holder.bindingAdapterPosition) }
        return holder
    }

    /** Settings item view holder. */
    class ViewHolder(binding: ItemSettingBinding, listener: BaseRecyclerListener) :
        BindingViewHolder<ItemSettingBinding, SettingItem, BaseRecyclerListener>(binding, listener) {

        override fun onBind(item: SettingItem) {
            this.item = item
            binding.icon.setImageResource(item.iconRes)
            binding.title.setText(item.titleRes)
            // Literal text wins over a resource: with both set, only description is shown; with
            // neither, the subtitle is hidden.
            when {
                item.description != null -> {
                    binding.subtitle.show()
                    binding.subtitle.text = item.description
                }
                item.descriptionRes != null -> {
                    binding.subtitle.show()
                    binding.subtitle.setText(item.descriptionRes as Int)
                }
                else -> {
                    // Hiding is needed because holders are reused, and a row bound earlier with a
                    // subtitle would otherwise keep showing it.
                    binding.subtitle.hide()
                }
            }
        }
    }
}

/*
 * Shows history entries in a RecyclerView, one item_recent_trim_detail row per entry, with null
 * entries drawn as a shimmer placeholder. New lists go through updateItems, which diffs them
 * against the current items with HistoryItemDiffCallback before storing them. Row clicks and
 * favourite-icon clicks reach the OnHistoryClickListener as adapter positions.
 */
package com.lanbelix.presentation.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import com.miretia.genericadapter.BaseRecyclerListener
import com.miretia.genericadapter.BaseViewHolder
import com.miretia.genericadapter.GenericRecyclerViewAdapter
import com.lanbelix.R
import com.lanbelix.databinding.ItemRecentTrimDetailBinding
import com.lanbelix.domain.entity.v2.HistoryItem
import com.lanbelix.presentation.base.mvvm.binding.BindingViewHolder
import com.lanbelix.presentation.entity.mapper.MakeImageMapper
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.misc.view.loadImage
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.show

class HistoryAdapter(
    context: Context,
    private val itemType: ItemType,
    listener: OnHistoryClickListener
) : GenericRecyclerViewAdapter<HistoryItem, OnHistoryClickListener, BaseViewHolder<HistoryItem?, OnHistoryClickListener>>(context, listener) {
    private val inflater = LayoutInflater.from(context)

    enum class ItemType {
        FAVORITE, HISTORY
    }

    /**
     * The diff must be computed before setItems, since it reads the current items as the old list;
     * replacing [a, b] with [b] reports only the removal of a when b's uid and shown fields are
     * unchanged.
     */
    fun updateItems(newItems: List<HistoryItem>) {
        val diff = DiffUtil.calculateDiff(HistoryItemDiffCallback(items, newItems))
        diff.dispatchUpdatesTo(this)
        setItems(newItems, false)
    }

    override fun getItemViewType(position: Int): Int {
        // The layout id doubles as the view type; any ItemType other than HISTORY throws here, so
        // rows are laid out only for HISTORY.
        return when (itemType) {
            ItemType.HISTORY -> itemLayoutId
            else -> throw IllegalStateException("Unsupported view type: position=$position")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HistoryItem?, OnHistoryClickListener> {
        return when (viewType) {
            itemLayoutId -> {
                val itemView = inflater.inflate(itemLayoutId, parent, false)
                val binding =
                    com.lanbelix.databinding.ItemRecentTrimDetailBinding.bind(itemView)
                // Cast from the base class's listener so both callbacks below can be reached.
                val listener = this.listener as OnHistoryClickListener
                val viewHolder = HistoryViewHolder(binding, listener)
                // Positions are read at click time, so they follow later moves; while an update is
                // pending getAdapterPosition returns RecyclerView.NO_POSITION (-1). Only the root
                // click is throttled.
                binding.root.setOnThrottledClickListener { listener.onItemClick(viewHolder.getAdapterPosition()) }
                binding.ivFavorites.setOnClickListener { listener.onHistoryItemClick(viewHolder.getAdapterPosition()) }
                viewHolder
            }

            else -> throw IllegalStateException("Unsupported view type: $viewType")
        }
    }

    class HistoryViewHolder(
        binding: ItemRecentTrimDetailBinding,
        listener: OnHistoryClickListener
    ) : BindingViewHolder<ItemRecentTrimDetailBinding, HistoryItem?, OnHistoryClickListener>(
        binding,
        listener
    ) {
        /**
         * A null item stands for a row still loading, shown as shimmer until a real item is bound.
         */
        override fun onBind(item: HistoryItem?) {
            this.item = item
            if (item != null) {
                binding.shimmer.hide()
                binding.clContent.show()
                // For example, make "A", model "B" and generation "C" give "A B C".
                val makeModelGenText =
                    item.makeName + " " + item.modelName + " " + item.generationName
                binding.tvMake.text = makeModelGenText
                binding.tvTrim.text = item.modificationName
                binding.ivMake.setImageResource(MakeImageMapper.getMakeDrawable(item.makeSlug))
                item.image?.let { binding.iv.loadImage(it) }
                // Selected whenever any favourite date is set, whatever its value.
                binding.ivFavorites.isSelected = item.addedToFavorites != null
            } else {
                binding.shimmer.show()
                binding.clContent.hide()
            }
        }

        companion object {
            const val EMPTY_ID = 0
        }
    }

    companion object {
        /**
         * Also the view type, so getItemViewType and onCreateViewHolder must use this same value.
         */
        private val itemLayoutId: Int
            get() {
                return R.layout.item_recent_trim_detail
            }
    }
}

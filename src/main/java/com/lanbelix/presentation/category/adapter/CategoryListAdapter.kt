/*
 * Renders HistoryItem rows for the category list, for both favourites and history. Each view
 * holder reports clicks to OnCategoryItemClickListener as adapter positions, so the owner maps
 * positions back to items. The adapter's mutable itemType is read through a lambda at bind time.
 * Changing it therefore affects rows bound afterwards, such as whether the delete menu shows.
 */
package com.lanbelix.presentation.category.adapter

import android.content.Context
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import com.miretia.genericadapter.GenericRecyclerViewAdapter
import com.lanbelix.R
import com.lanbelix.databinding.ItemCategoryListBinding
import com.lanbelix.domain.entity.v2.HistoryItem
import com.lanbelix.presentation.base.mvvm.binding.BindingViewHolder
import com.lanbelix.presentation.entity.mapper.MakeImageMapper
import com.lanbelix.presentation.misc.SimpleSpanBuilder
import com.lanbelix.presentation.misc.view.loadImage
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.setVisible

class CategoryListAdapter(
    context: Context,
    var itemType: ItemType,
    listener: OnCategoryItemClickListener
) : GenericRecyclerViewAdapter<HistoryItem, OnCategoryItemClickListener, CategoryListAdapter.CategoryItemViewHolder>(
    context, listener
) {

    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemViewHolder {
        val binding = ItemCategoryListBinding.inflate(inflater, parent, false)
        val clickListener = listener as OnCategoryItemClickListener

        // Passing a lambda instead of the current value lets holders see later changes to
        // itemType.
        return CategoryItemViewHolder(binding, clickListener) { itemType }
    }

    enum class ItemType {
        FAVORITE,
        HISTORY
    }

    class CategoryItemViewHolder(
        binding: ItemCategoryListBinding,
        listener: OnCategoryItemClickListener,
        private val getCategoryItemType: () -> ItemType
    ) : BindingViewHolder<ItemCategoryListBinding, HistoryItem, OnCategoryItemClickListener>(
        binding, listener
    ) {

        init {
            binding.root.setOnThrottledClickListener {
                // The position is read when the click happens, not at bind time, so it reflects
                // any moves since binding.
                listener.onItemClick(adapterPosition)
            }
            binding.ivMenu.setOnThrottledClickListener { v ->
                val viewType = VIEW_TYPE
                val context = itemView.context
                // The popup and its single entry are rebuilt on every tap, so the message matches
                // the item's current favourite state.
                val popup = PopupMenu(context, v)
                val menu = popup.menu

                // A non-null addedToFavorites marks a favourite, which is the same test onBind
                // uses. Before the first bind, item is null and the history-only message is
                // chosen.
                val deleteMessageId =
                    if ((item as HistoryItem?)?.addedToFavorites != null) {
                        R.string.category_delete_recent_and_favorites_message
                    } else {
                        R.string.category_delete_recent_message
                    }

                // The leading space is replaced by the delete icon, aligned to the text baseline,
                // and the extra spaces separate it from the message.
                val deleteMessage = SimpleSpanBuilder()
                    .append(" ", ImageSpan(itemView.context, R.drawable.ic_delete, DynamicDrawableSpan.ALIGN_BASELINE))
                    .append("   ")
                    .append(itemView.context.getString(deleteMessageId))
                    .build()

                menu.add(Menu.NONE, 10, Menu.NONE, deleteMessage)

                popup.gravity = Gravity.END
                // The popup holds only the delete entry, so any menu click is treated as delete
                // and consumed by returning true.
                popup.setOnMenuItemClickListener {
                    listener.onDeleteItem(adapterPosition)
                    true
                }

                popup.show()
            }
            // Unlike the row and menu buttons, this listener is not throttled.
            binding.ivFavorites.setOnClickListener {
                listener.onFavoriteClick(adapterPosition)
            }
        }

        override fun onBind(item: HistoryItem) {
            // The bound item is kept so the menu handler can check its favourite state later.
            this.item = item

            item.apply {
                val title = "$makeName $modelName"
                binding.tvMake.text = title

                val trim = "$generationName $modificationName"
                binding.tvTrim.text = trim

                binding.ivMake.setImageResource(MakeImageMapper.getMakeDrawable(makeSlug))

                binding.iv.loadImage(image)

                // The selected state mirrors whether the item is a favourite.
                binding.ivFavorites.isSelected = addedToFavorites != null
            }

            // The delete menu is only offered for history items
            binding.ivMenu.setVisible(getCategoryItemType() == ItemType.HISTORY)
        }

        companion object {
            const val VIEW_TYPE = 0
        }
    }
}

/*
 * Turns a flat list of category headers and filter entries into RecyclerView rows. getItemViewType
 * maps each TireTestFilterItem subtype to a view type, onCreateViewHolder inflates the matching
 * binding and holder, and each holder fills its views in onBind. A tap on a filter chip reads the
 * item its holder last bound and sends that filter with the opposite checked state to the
 * TireTestCheckChangeListener.
 */
package com.lanbelix.presentation.benchmarks.tiretests.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.miretia.genericadapter.BaseViewHolder
import com.miretia.genericadapter.GenericRecyclerViewAdapter
import com.lanbelix.databinding.ItemFilterBinding
import com.lanbelix.databinding.ItemFilterCategoryBinding
import com.lanbelix.presentation.base.mvvm.binding.BindingViewHolder
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener

class TireTestFiltersAdapter(
	context: Context,
	listener: TireTestCheckChangeListener
) : GenericRecyclerViewAdapter<TireTestFilterItem, TireTestCheckChangeListener, BaseViewHolder<*, TireTestCheckChangeListener>>(context, listener) {

	companion object {
		private const val VIEW_TYPE_CATEGORY = 1
		private const val VIEW_TYPE_ITEM = 2
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): BaseViewHolder<*, TireTestCheckChangeListener> {

		val listener = listener as TireTestCheckChangeListener
		return when (viewType) {
			VIEW_TYPE_ITEM -> {
				val inflater = LayoutInflater.from(parent.context)
				val binding = ItemFilterBinding.inflate(inflater, parent, false)

				// The holder is created before the click handler so the handler can read
				// holder.item at tap time, which stays current when the row is rebound to another
				// filter.
				val holder = ItemViewHolder(binding, listener)

				// Tapping a chip toggles the checked state of its filter
				binding.chip.setOnThrottledClickListener {
					(holder.item as TireTestFilterItem.Item?)?.let { item ->
						listener.onCheckedChange(item.filter, !item.isChecked)
					}
				}

				holder
			}
			VIEW_TYPE_CATEGORY -> {
				val inflater = LayoutInflater.from(parent.context)
				val binding = ItemFilterCategoryBinding.inflate(inflater, parent, false)
				CategoryViewHolder(binding, listener)
			}
			else -> {
				// Any view type other than the two constants throws IllegalStateException.
				error("Unsupported view type")
			}
		}
	}

	override fun getItemViewType(position: Int): Int {
		// Each Item row gets VIEW_TYPE_ITEM and each Category row gets VIEW_TYPE_CATEGORY, which
		// picks the branch in onCreateViewHolder.
		return when (getItem(position) as TireTestFilterItem) {
			is TireTestFilterItem.Item -> VIEW_TYPE_ITEM
			is TireTestFilterItem.Category -> VIEW_TYPE_CATEGORY
		}
	}

	class ItemViewHolder(
		binding: ItemFilterBinding,
		listener: TireTestCheckChangeListener
	): BindingViewHolder<ItemFilterBinding, TireTestFilterItem.Item, TireTestCheckChangeListener>(binding, listener) {

		override fun onBind(item: TireTestFilterItem.Item) {
			// Stores the item so the chip's click handler can read its filter and checked state.
			this.item = item
			binding.chip.apply {
				text = item.filter.getLabel(context)
				// The chip takes its state from the item, so a reused view does not keep the state
				// of the filter it showed before.
				isChecked = item.isChecked
			}
		}
	}

	class CategoryViewHolder(
		binding: ItemFilterCategoryBinding,
		listener: TireTestCheckChangeListener
	): BindingViewHolder<ItemFilterCategoryBinding, TireTestFilterItem.Category, TireTestCheckChangeListener>(binding, listener) {

		override fun onBind(item: TireTestFilterItem.Category) {
			this.item = item

			binding.title.text = item.title
		}
	}
}

/*
 * Shows selection items in a RecyclerView list. Each row shows the item's toString text, and the
 * row whose position matches the adapter's selectedIndex shows a check mark. Each view holder gets
 * a lambda that reads selectedIndex when it binds, so a new index affects rows only when they are
 * bound again. A row click reports the holder's adapter position to the listener.
 */
package com.lanbelix.presentation.common.selection

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.miretia.genericadapter.BaseRecyclerListener
import com.miretia.genericadapter.BaseViewHolder
import com.miretia.genericadapter.GenericRecyclerViewAdapter
import com.miretia.genericadapter.OnRecyclerItemClickListener
import com.lanbelix.databinding.ItemSelectionBinding
import com.lanbelix.presentation.common.SimpleSelectionItem
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import com.lanbelix.presentation.misc.view.setVisible

class SimpleSelectionAdapter(context: Context, listener: BaseRecyclerListener) :
	GenericRecyclerViewAdapter<SimpleSelectionItem<*>, BaseRecyclerListener, SimpleSelectionAdapter.ViewHolder>(context, listener) {
	
	/**
	 * Position of the checked row, or null when no row is checked; onBind compares it with
	 * adapterPosition.
	 */
	var selectedIndex: Int? = null
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		val binding = ItemSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		// Casts the listener to OnRecyclerItemClickListener, so a BaseRecyclerListener of any
		// other type throws ClassCastException here.
		return ViewHolder(binding, listener as OnRecyclerItemClickListener) { selectedIndex }
	}
	
	class ViewHolder(val binding : ItemSelectionBinding,
					 listener: OnRecyclerItemClickListener,
					 private val selectedItem: () -> Int?
	) : BaseViewHolder<SimpleSelectionItem<*>, BaseRecyclerListener>(binding.root) {
	init {
		// Reads adapterPosition at click time, so the reported position follows any later moves of
		// the row.
		binding.root.setOnThrottledClickListener { listener.onItemClick(adapterPosition) }
	}

	override fun onBind(item: SimpleSelectionItem<*>) {
		binding.selection.text = item.toString()
		// For example, if selectedIndex is 2, only the row at position 2 shows its check; if it is
		// null, every row hides its check.
		val isSelected = when (val integer = selectedItem()) {
			null -> false
			else -> integer == adapterPosition
		}
		binding.check.setVisible(isSelected)
	}
}
	

}

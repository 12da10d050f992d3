/*
 * Tells DiffUtil how two history lists differ: entries match by uid and count as unchanged when
 * their six shown fields match. Two null entries are equal in both checks.
 */
package com.lanbelix.presentation.main.adapter

import com.miretia.genericadapter.BaseDiffCallback
import com.lanbelix.domain.entity.v2.HistoryItem

class HistoryItemDiffCallback(
    old: ArrayList<HistoryItem>,
    new: List<HistoryItem>
) : BaseDiffCallback<HistoryItem>(old, new) {
	private val oldItems: List<HistoryItem> = old
	private val newItems: List<HistoryItem> = new
	/**
	 * uid is left out since areItemsTheSame already matched it; a new favourite date alone rebinds
	 * the row.
	 */
	override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val oldItem = oldItems[oldItemPosition]
		val newItem = newItems[newItemPosition]
		if (oldItem == null && newItem == null) {
			return true
		}
		return oldItem?.addedToFavorites == newItem?.addedToFavorites &&
				oldItem?.image == newItem?.image &&
				oldItem?.makeName == newItem?.makeName &&
				oldItem?.modelName == newItem?.modelName &&
				oldItem?.generationName == newItem?.generationName &&
				oldItem?.modificationName == newItem?.modificationName
	}

	/**
	 * Matching by uid alone lets a reordered entry be reported as a move.
	 */
	override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
		val oldItem = oldItems[oldItemPosition]
		val newItem = newItems[newItemPosition]
		if (oldItem == null && newItem == null) {
			return true
		}
		return oldItem?.uid == newItem?.uid
	}
}

/*
 * Adds favourite and delete callbacks, each taking an adapter position, to the generic row click
 * listener.
 */
package com.lanbelix.presentation.category.adapter

import com.miretia.genericadapter.OnRecyclerItemClickListener

interface OnCategoryItemClickListener : OnRecyclerItemClickListener {
    fun onFavoriteClick(position: Int)
    fun onDeleteItem(position: Int)
}

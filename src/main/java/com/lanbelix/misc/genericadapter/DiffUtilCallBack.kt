package com.lanbelix.misc.genericadapter

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback over two item lists that compares the items themselves (either may be a null
 * placeholder); subclasses say when two items are the same and when their contents match.
 */
abstract class DiffUtilCallBack<T>(
    private val oldItems: List<T?>,
    private val newItems: List<T?>
) : DiffUtil.Callback() {

    abstract fun areItemsTheSame(oldItem: Any?, newItem: Any?): Boolean

    abstract fun areContentsTheSame(oldItem: Any?, newItem: Any?): Boolean

    override fun getOldListSize(): Int = oldItems.size

    override fun getNewListSize(): Int = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areContentsTheSame(oldItems[oldItemPosition], newItems[newItemPosition])
}

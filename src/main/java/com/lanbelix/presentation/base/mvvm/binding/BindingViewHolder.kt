/*
 * Recycler view holder that wraps a view binding, passes its root view to the base holder, and
 * records each bound item.
 */
package com.lanbelix.presentation.base.mvvm.binding

import android.content.Context
import androidx.viewbinding.ViewBinding
import com.miretia.genericadapter.BaseRecyclerListener
import com.miretia.genericadapter.BaseViewHolder

abstract class BindingViewHolder<B : ViewBinding, T, L : BaseRecyclerListener>(
        val binding: B,
        listener: L?
) : BaseViewHolder<T, L>(binding.root, listener) {

    override fun onBind(item: T) {
        this.item = item
    }

    /**
     * Typed as Any?, so readers must cast it back to T.
     */
    var item: Any? = null
    val itemContext: Context
        get() = binding.root.context

    companion object {
        const val DEFAULT_TYPE = 0
    }
}

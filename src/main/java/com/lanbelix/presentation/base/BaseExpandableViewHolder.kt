package com.lanbelix.presentation.base

import com.miretia.genericadapter.BaseRecyclerListener
import com.miretia.genericadapter.BaseViewHolder

abstract class BaseExpandableViewHolder<T, L : BaseRecyclerListener> : BaseViewHolder<T, L> {

    protected constructor() : super(null)

    // Expandable holders are not bound through this entry point
    final override fun onBind(item: T) {
        throw NullPointerException()
    }
}

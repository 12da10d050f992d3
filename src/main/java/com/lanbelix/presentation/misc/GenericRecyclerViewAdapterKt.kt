package com.lanbelix.presentation.misc

import com.miretia.genericadapter.GenericRecyclerViewAdapter

/**
 * Returns null for an out-of-range position instead of throwing.
 */
fun <T> GenericRecyclerViewAdapter<T, *, *>.getItemAt(position: Int): T? = items.getOrNull(position)

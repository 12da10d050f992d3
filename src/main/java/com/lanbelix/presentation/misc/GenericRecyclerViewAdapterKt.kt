package com.lanbelix.presentation.misc

import com.miretia.genericadapter.GenericRecyclerViewAdapter

/**
 * Returns null for an out-of-range position or when c_2 is null, instead of throwing.
 */
fun GenericRecyclerViewAdapter.getItemAt(position: Int) = c_2?.getOrNull(position)

/*
 * Row click callbacks plus a separate favourite-icon callback.
 */
package com.lanbelix.presentation.main.adapter

import com.miretia.genericadapter.OnRecyclerItemClickListener

interface OnHistoryClickListener : OnRecyclerItemClickListener {
    fun onHistoryItemClick(position: Int)
}

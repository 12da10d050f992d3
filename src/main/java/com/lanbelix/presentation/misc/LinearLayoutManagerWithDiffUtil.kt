/*
 * Behaves as LinearLayoutManager, except that a layout pass failing with IndexOutOfBoundsException
 * ends quietly instead of crashing.
 */
package com.lanbelix.presentation.misc

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

//workaround for IndexOutOfBounds
class LinearLayoutManagerWithDiffUtil(context: Context?) : LinearLayoutManager(context) {

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            // Only IndexOutOfBoundsException is swallowed; other exceptions still propagate.
            super.onLayoutChildren(recycler, state)
        } catch (ignored: IndexOutOfBoundsException) {
        }
    }
}

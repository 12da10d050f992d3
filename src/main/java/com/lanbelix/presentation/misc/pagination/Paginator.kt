/*
 * Paging source interface: requests pages by number, resets, and sets the refreshing state.
 */
package com.lanbelix.presentation.misc.pagination

interface Paginator {
    fun loadPage(page: Int, isSwipeRefresById: Boolean? = null)
    fun reset()
    fun setRefreshing(isRefreshing: Boolean)
}

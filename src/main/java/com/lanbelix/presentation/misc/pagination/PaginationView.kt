/*
 * Contract the paging logic uses to drive a list screen: whole-screen loading, empty, error,
 * refresh and list states, the footer row, and retry callbacks.
 */
package com.lanbelix.presentation.misc.pagination

interface PaginationView {
    fun setCallback(callback: Callback?)

    fun setLoadingVisible(isVisible: Boolean)

    fun setEmptyVisible(isVisible: Boolean)

    fun setErrorVisible(isVisible: Boolean)

    fun setIsRefreshing(isRefreshing: Boolean)

    fun setListVisible(isVisible: Boolean)

    fun setPageLoadingVisible(isVisible: Boolean)

    fun setPageErrorVisible(isVisible: Boolean)

    interface Callback {
        fun onRetryAll()
        fun onPageRetry()
    }
}

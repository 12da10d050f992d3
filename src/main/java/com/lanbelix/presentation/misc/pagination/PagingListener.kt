/*
 * Tracks one list's paging state and mirrors it onto a weakly held PaginationView. Scrolling down
 * near the end starts a load, which stays in progress until the owner answers with loadPage on
 * success or reset on failure. setRefreshing(true) marks a refresh whose first page replaces the
 * count.
 */
package com.lanbelix.presentation.misc.pagination

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Scroll listener that asks for the next page when the list nears its end, and drives the
 * [PaginationView] it is attached to (see PaginationRecyclerLayout.setPaginator).
 * [loadPage] reports how many items the last page brought; an empty page ends the paging.
 */
class PagingListener(
    private val onLoadNextPage: () -> Unit,
    val onRefresh: (() -> Unit)? = null
) : RecyclerView.OnScrollListener(), Paginator {

    companion object {
        /**
         * The next page is requested when no more than this many items remain below the last
         * visible one.
         */
        private const val VISIBLE_THRESHOLD = 3
    }

    /**
     * Held weakly and read through view, so every UI call is skipped once the view is gone while
     * the counters still update.
     */
    var viewRef: WeakReference<PaginationView>? = null

    private val view: PaginationView? get() = viewRef?.get()

    private var isLoading = false
    private var isLastPage = false
    private var loadedItems = 0
    /**
     * A refresh drops the loaded items only once its first page arrives, as the list keeps them
     * on screen until then.
     */
    private var refreshPending = false

    val paginationViewCallback = object : PaginationView.Callback {
        override fun onRetryAll() {
            view?.setErrorVisible(false)
            view?.setLoadingVisible(true)
            isLoading = true
            // onRefresh?.invoke() yields Unit when onRefresh is set, so onLoadNextPage runs only
            // when there is no refresh callback.
            onRefresh?.invoke() ?: onLoadNextPage()
        }

        override fun onPageRetry() {
            view?.setPageErrorVisible(false)
            requestNextPage()
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // dy <= 0 skips upward scrolls and layout passes without movement.
        if (isLoading || isLastPage || dy <= 0) return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // With 20 items, last visible 16 gives 16 + 3 >= 19 and requests; last visible 15 gives 18
        // and waits.
        if (layoutManager.findLastVisibleItemPosition() + VISIBLE_THRESHOLD >= layoutManager.itemCount - 1) {
            requestNextPage()
        }
    }

    private fun requestNextPage() {
        // isLoading is set before the callback, so further scroll events do nothing until loadPage
        // or reset.
        isLoading = true
        view?.setPageLoadingVisible(true)
        onLoadNextPage()
    }

    override fun loadPage(page: Int, isSwipeRefresById: Boolean?) {
        isLoading = false
        isLastPage = page == 0
        // With 40 loaded and a refresh pending, a 20-item page leaves loadedItems at 20, not 60.
        if (refreshPending) loadedItems = 0
        refreshPending = false
        loadedItems += page
        view?.run {
            setIsRefreshing(false)
            setLoadingVisible(false)
            setPageLoadingVisible(false)
            setErrorVisible(false)
            setEmptyVisible(loadedItems == 0)
            setListVisible(loadedItems > 0)
        }
    }

    override fun reset() {
        isLoading = false
        // Clearing refreshPending here means a failed refresh keeps the earlier count.
        refreshPending = false
        view?.run {
            setIsRefreshing(false)
            setLoadingVisible(false)
            setPageLoadingVisible(false)
            // A failed first page replaces the list; a later one only shows the retry row.
            if (loadedItems == 0) {
                setListVisible(false)
                setErrorVisible(true)
            } else {
                setPageErrorVisible(true)
            }
        }
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        isLoading = true
        if (isRefreshing) {
            isLastPage = false
            refreshPending = true
        }
        view?.setIsRefreshing(isRefreshing)
    }
}

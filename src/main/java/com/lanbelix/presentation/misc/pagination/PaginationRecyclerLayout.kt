/*
 * Hosts a RecyclerView inside a swipe-to-refresh container and switches among list, empty, error
 * and optional loading views for a paging screen. The inflated layout supplies the list and the
 * three placeholder views. Each setter puts a new placeholder in the old one's slot in the parent,
 * and the field then tracks the new view so later visibility calls reach what is on screen.
 * setAdapter wraps the caller's adapter in PaginationRecyclerWrapperAdapter, whose footer row the
 * setPage*Visible methods toggle. setPaginator connects a PagingListener as the scroll listener,
 * retry callback and refresh handler.
 */
package com.lanbelix.presentation.misc.pagination

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lanbelix.R
import com.lanbelix.databinding.LayoutPaginationListBinding
import com.lanbelix.databinding.ViewEmptyBinding
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import java.lang.ref.WeakReference
import kotlin.jvm.JvmOverloads

class PaginationRecyclerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs), PaginationView {
    /**
     * When false, which is the default, setLoadingVisible does nothing, so the loading placeholder
     * keeps whatever visibility it already has.
     */
    var useLoadingView = false

    private val binding: LayoutPaginationListBinding
    /**
     * The placeholder fields are var because each is reassigned whenever a replacement view is
     * swapped into the layout.
     */
    private var emptyView: View
    private var errorView: View
    private var loadingView: View
    /**
     * Receives retry clicks from the full-screen try-again control and from the footer error row;
     * while null, those clicks are dropped.
     */
    private var callback: PaginationView.Callback? = null
    private val layoutInflater by lazy {
        LayoutInflater.from(context)
    }

    val recyclerView: RecyclerView
        get() = binding.paginationListRecyclerView

    init {
        // Inflates the layout into this view itself, so the binding is created from this
        // afterwards rather than inflated on its own.
        inflate(context, R.layout.layout_pagination_list, this)
        binding = LayoutPaginationListBinding.bind(this)
        emptyView = binding.paginationListEmptyView
        errorView = binding.paginationListErrorView
        loadingView = binding.paginationListLoadingView

        // Swipe refresh stays enabled unless the refreshable attribute is set to false; the typed
        // array is recycled even if reading it throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.PaginationRecyclerLayout)
        try {
            setRefreshable(a.getBoolean(R.styleable.PaginationRecyclerLayout_refreshable, true))
        } finally {
            a.recycle()
        }

        // A vertical linear layout manager is the default; callers can replace it through
        // recyclerView.
        recyclerView.layoutManager = LinearLayoutManager(context)

        binding.paginationListTryAgainAll.setOnThrottledClickListener {
            callback?.onRetryAll()
        }
    }

    /**
     * Builds a fresh empty view from the given title and subtitle string resources and swaps it in
     * for the current empty view, carrying over its visibility.
     */
    fun showEmptyMessage(titleRes: Int, subtitleRes: Int) {
        val emptyBinding =
            ViewEmptyBinding.inflate(
                layoutInflater,
                null,
                false
            )
        emptyBinding.run {
            tvEmptyTitle.setText(titleRes)
            tvEmptySubtitle.setText(subtitleRes)
            // Inflated without a parent, the root has no layout params, so match-parent ones are
            // set here and replaceView uses them instead of the old view's.
            root.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            emptyView.replaceView(root)
            emptyView = root
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        // Clearing or replacing the adapter detaches the old wrapper's observer so the wrapped
        // adapter no longer forwards changes to a detached wrapper.
        (recyclerView.adapter as? PaginationRecyclerWrapperAdapter<*>)?.run {
            if (wrappedAdapter.hasObservers()) {
                wrappedAdapter.unregisterAdapterDataObserver(adapterDataObserver)
            }
        }
        if (adapter == null) {
            recyclerView.adapter = null
        } else {
            // The wrapper registers its observer on this adapter when it is constructed, so the
            // adapter's change notifications reach the RecyclerView through it.
            val wrapperAdapter =
                PaginationRecyclerWrapperAdapter(
                    adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>,
                    retryClickListener = {
                        callback?.onPageRetry()
                    })
            // Stable ids are copied onto the wrapper before it is attached, because
            // RecyclerView.Adapter refuses to change that flag once it has observers.
            if (adapter.hasStableIds()) {
                wrapperAdapter.setHasStableIds(true)
            }

            recyclerView.adapter = wrapperAdapter
        }
    }


    override fun setCallback(callback: PaginationView.Callback?) {
        this.callback = callback
    }

    fun setEmptyView(newEmptyView: View) {
        emptyView.replaceView(newEmptyView)
        emptyView = newEmptyView
    }

    override fun setEmptyVisible(isVisible: Boolean) {
        emptyView.isVisible = isVisible
    }

    fun setErrorView(newErrorView: View) {
        errorView.replaceView(newErrorView)
        errorView = newErrorView
    }

    override fun setErrorVisible(isVisible: Boolean) {
        errorView.isVisible = isVisible
    }

    override fun setIsRefreshing(isRefreshing: Boolean) {
        this.isRefreshing = isRefreshing
    }

    override fun setListVisible(isVisible: Boolean) {
        recyclerView.isVisible = isVisible
    }

    fun setLoadingView(newLoadingView: View) {
        this.loadingView.replaceView(newLoadingView)
        this.loadingView = newLoadingView
    }

    override fun setLoadingVisible(isVisible: Boolean) {
        if (useLoadingView) {
            loadingView.isVisible = isVisible
        }
    }

    /**
     * Shows or hides the footer error row, which sits at position itemCount, for example 20 when
     * there are 20 wrapped items. If the loading row is already there, it is changed in place;
     * otherwise a row is inserted. Hiding removes the row only while Error is the state, so it
     * leaves a loading row alone.
     */
    override fun setPageErrorVisible(isVisible: Boolean) {
        (recyclerView.adapter as? PaginationRecyclerWrapperAdapter<*>)?.run {
            val itemCount = wrappedAdapter.getItemCount()
            if (isVisible) {
                if (state != PaginationRecyclerWrapperAdapter.State.Error) {
                    val statePosShown = isPageStateShown()
                    // State changes before the notification so that getItemCount and
                    // getItemViewType already reflect the footer when RecyclerView reacts.
                    state = PaginationRecyclerWrapperAdapter.State.Error
                    if (statePosShown) {
                        notifyItemChanged(itemCount)
                    } else {
                        notifyItemInserted(itemCount)
                    }
                }
            } else if (state == PaginationRecyclerWrapperAdapter.State.Error
                && state != PaginationRecyclerWrapperAdapter.State.Default
            ) {
                state = PaginationRecyclerWrapperAdapter.State.Default
                notifyItemRemoved(itemCount)
            }
        }
    }

    /**
     * Mirrors setPageErrorVisible with the roles swapped: showing over an error row changes
     * position itemCount, showing from Default inserts it, and hiding removes it only while
     * Loading is the state.
     */
    override fun setPageLoadingVisible(isVisible: Boolean) {
        (recyclerView.adapter as? PaginationRecyclerWrapperAdapter<*>)?.run {
            val itemCount = wrappedAdapter.getItemCount()
            if (isVisible) {
                if (state != PaginationRecyclerWrapperAdapter.State.Loading) {
                    val statePosShown = isPageStateShown()
                    state = PaginationRecyclerWrapperAdapter.State.Loading
                    if (statePosShown) {
                        notifyItemChanged(itemCount)
                    } else {
                        notifyItemInserted(itemCount)
                    }
                }
            } else if (state == PaginationRecyclerWrapperAdapter.State.Loading
                && state != PaginationRecyclerWrapperAdapter.State.Default
            ) {
                state = PaginationRecyclerWrapperAdapter.State.Default
                notifyItemRemoved(itemCount)
            }
        }
    }


    /**
     * Only a Paginator that is also a PagingListener gets wired; any other is ignored. Each call
     * adds another scroll listener without removing earlier ones.
     */
    fun setPaginator(paginator: Paginator) {
        (paginator as? PagingListener)?.let { listener ->
            recyclerView.addOnScrollListener(listener)
            // Held weakly so the listener does not keep this view from being garbage-collected.
            listener.viewRef = WeakReference(this)
            setCallback(listener.paginationViewCallback)
            // The refresh listener is set only when the listener provides onRefresh; otherwise any
            // earlier refresh listener stays in place.
            listener.onRefresh?.let { onRefresh ->
                setOnRefreshListener { onRefresh() }
            }
        }
    }

    fun setRefreshable(isRefreshable: Boolean) {
        // Setting isEnabled to false on the SwipeRefreshLayout stops the pull-to-refresh gesture.
        isEnabled = isRefreshable
    }

    companion object {
        const val INITIAL_PAGE = 0

        // Puts newView in place of this view, carrying over its visibility
        fun View.replaceView(newView: View) {
            val oldView = this
            // The new view's own layout params take priority; the old view's are reused only when
            // the new one has none.
            val layoutParams = newView.layoutParams ?: oldView.layoutParams
            // The old view must already sit in a ViewGroup, or this cast throws.
            val parent = oldView.parent as ViewGroup
            val index = parent.indexOfChild(oldView)
            // Read before removal so the new view keeps the old one's shown or hidden state.
            val wasVisible = oldView.isVisible

            parent.removeView(oldView)

            newView.isVisible = wasVisible
            // Inserting at the old index keeps the placeholder in the same place in the parent's
            // child order.
            parent.addView(newView, index, layoutParams)
        }
    }
}

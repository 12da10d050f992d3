/*
 * Wraps another RecyclerView adapter and appends one footer row that shows page loading, or a page
 * error with a retry control. The wrapped items keep positions 0 to n-1, and the footer takes
 * position n while the state is Loading or Error. Because of this, observer events from the
 * wrapped adapter are forwarded with unchanged positions. Per-position calls and holder lifecycle
 * calls go to the wrapped adapter, except for the footer, which this adapter creates itself. The
 * owner changes state and must also send the matching footer notification.
 */
package com.lanbelix.presentation.misc.pagination

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelix.R
import kotlin.math.roundToInt

class PaginationRecyclerWrapperAdapter<T : RecyclerView.Adapter<RecyclerView.ViewHolder>>(
    val wrappedAdapter: T,
    val retryClickListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Default hides the footer, while Loading and Error each show it. Assigning a new state does
     * not notify RecyclerView by itself.
     */
    var state = State.Default

    /**
     * Forwards every change the wrapped adapter reports; positions need no shift because the
     * footer comes after all wrapped items.
     */
    val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // The adapter API has only a single-item move notification, so a move of several items
            // falls back to a full refresh.
            if (itemCount == 1) {
                notifyItemMoved(fromPosition, toPosition)
            } else {
                notifyDataSetChanged()
            }
        }

        override fun onChanged() {
            notifyDataSetChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            notifyItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            notifyItemRangeRemoved(positionStart, itemCount)
        }
    }

    init {
        wrappedAdapter.registerAdapterDataObserver(adapterDataObserver)
    }

    /**
     * Footer holders are never passed to the wrapped adapter, which only knows its own view types.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (isWrappedItem(holder)) {
            wrappedAdapter.onViewAttachedToWindow(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (isWrappedItem(holder)) {
            wrappedAdapter.onViewDetachedFromWindow(holder)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (isWrappedItem(holder)) {
            wrappedAdapter.onViewRecycled(holder)
        } else {
            super.onViewRecycled(holder)
        }
    }

    /**
     * RecyclerView.Adapter throws if stable ids change while it has observers. So the forwarding
     * observer is detached, the flag is set on the wrapped adapter, and the observer is attached
     * again. The wrapper's own flag is set first, which requires the wrapper itself to have no
     * observers yet.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(hasStableIds)

        val t = wrappedAdapter
        if (t.hasObservers()) {
            t.unregisterAdapterDataObserver(adapterDataObserver)
        }
        t.setHasStableIds(hasStableIds)
        t.registerAdapterDataObserver(adapterDataObserver)
    }

    override fun getItemCount(): Int {
        // Example: 20 wrapped items in the Loading state give 21, with the footer at position 20;
        // in the Default state the count stays 20.
        val count = wrappedAdapter.getItemCount()
        return if (isPageStateShown()) count + 1 else count
    }

    private fun isLoadingOrErrorPosition(position: Int): Boolean {
        return isPageStateShown() &&
                position == if (isPageStateShown()) getItemCount() - 1 else -1
    }

    fun isPageStateShown() =
        state == State.Error || state == State.Loading

    /**
     * The footer reports no id, so it is never matched against the wrapped items' stable ids.
     */
    override fun getItemId(position: Int): Long {
        return if (isLoadingOrErrorPosition(position)) RecyclerView.NO_ID else
            wrappedAdapter.getItemId(position)
    }

    /**
     * The footer position reports the reserved negative types. If the wrapped adapter used -1000
     * or -1001 itself, its rows would be treated as footer rows.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isLoadingOrErrorPosition(position)) {
            when (state) {
                State.Loading -> ITEM_VIEW_TYPE_LOADING
                State.Error -> ITEM_VIEW_TYPE_ERROR
                else -> RecyclerView.INVALID_TYPE
            }
        } else {
            wrappedAdapter.getItemViewType(position)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        wrappedAdapter.onAttachedToRecyclerView(recyclerView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer rows are not bound; their content is set up when they are created.
        if (!isLoadingOrErrorPosition(position)) {
            wrappedAdapter.onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_LOADING -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_pagination_loading, parent, false)
                // The footer spans the list width, and its height comes from a dimension resource
                // rounded to whole pixels.
                LoadingViewHolder(view).apply {
                    itemView.layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        itemView.context.resources
                            .getDimension(R.dimen.pagination_error_loading_height)
                            .roundToInt()
                    )
                }
            }
            ITEM_VIEW_TYPE_ERROR ->
                ErrorViewHolder(
                    parent,
                    retryClickListener
                )
            else -> wrappedAdapter.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        wrappedAdapter.onDetachedFromRecyclerView(recyclerView)
    }

    enum class State { Default, Loading, Error }

    /**
     * The error footer inflates its own layout and attaches a click handler to the try-again view
     * when the layout contains one.
     */
    class ErrorViewHolder(parent: ViewGroup,
                          private val retryListener: (() -> Unit)?) : RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.view_pagination_error, parent, false)
    ), View.OnClickListener {
        init {
            itemView.findViewById<View>(R.id.paginationErrorTryAgain)?.setOnClickListener(debounce(1000))
            itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                itemView.context.resources.getDimension(R.dimen.pagination_error_loading_height)
                    .roundToInt()
            )
        }

        override fun onClick(v: View) {
            retryListener?.invoke()
        }
    }

    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        // Loading and error rows belong to this adapter, not to the wrapped one
        fun isWrappedItem(holder: RecyclerView.ViewHolder): Boolean {
            val type = holder.itemViewType
            return type != ITEM_VIEW_TYPE_LOADING && type != ITEM_VIEW_TYPE_ERROR
        }

        const val ITEM_VIEW_TYPE_LOADING = -1000
        const val ITEM_VIEW_TYPE_ERROR = -1001
    }


}

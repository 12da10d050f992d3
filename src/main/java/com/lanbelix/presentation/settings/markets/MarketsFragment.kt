/*
 * Shows a list of car markets that the user reorders by dragging, plus a hint card and a back
 * button. The presenter pushes markets into the adapter through onMarketsLoaded. The adapter
 * reports each new order through ReorderCallback, which forwards it to presenter.setSortedMarkets,
 * and it starts drags through the shared ItemTouchHelper. The adapter is created in onViewCreated,
 * so onMarketsLoaded must not run before the view is set up.
 */
package com.lanbelix.presentation.settings.markets

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.lanbelix.Analytics
import com.lanbelix.BaseFragment
import com.lanbelix.Market
import com.lanbelix.MarketsAdapter
import com.lanbelix.MarketsPresenter
import com.lanbelix.MarketsTouchCallback
import com.lanbelix.MarketsView
import com.lanbelix.R
import com.lanbelix.ReorderCallback
import com.lanbelix.ViewIds
import com.lanbelix.setOnClick
import com.lanbelix.presentation.base.HintDialogFragment

class MarketsFragment : BaseFragment(), MarketsView {

    /**
     * Must be assigned before the user interacts with the toolbar, the hint card or the list,
     * since all three call into it.
     */
    lateinit var presenter: MarketsPresenter

    /**
     * Assigned in onViewCreated; calling onMarketsLoaded before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MarketsAdapter

    override fun getLayoutResId() = R.layout.fragment_markets

    override fun onMarketsLoaded(markets: List<Market>) {
        adapter.setItems(markets, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(ViewIds.toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        toolbar.setNavigationOnClickListener { presenter.onBackClicked() }

        // Logs the analytics event first, then navigates to the hint with arguments built from an
        // icon, a title and a text resource.
        requireView().findViewById<MaterialCardView>(ViewIds.cvHint).setOnClick {
            Analytics.reportEvent("markets_selection_hint_activated")
            val arguments = HintDialogFragment.createArguments(
                R.drawable.ic_market,
                R.string.settings_car_markets_title,
                R.string.settings_car_markets_hint
            )
            presenter.router.navigate(R.id.action_to_hint, arguments)
        }

        // The helper is created before the adapter so that the adapter's onStartDrag callback can
        // capture it.
        val touchCallback = MarketsTouchCallback()
        val touchHelper = ItemTouchHelper(touchCallback)

        val recycleView = requireView().findViewById<RecyclerView>(ViewIds.recycler)
        touchHelper.attachToRecyclerView(recycleView)

        val ctx = requireContext()
        adapter = MarketsAdapter(
            ctx,
            object : ReorderCallback<Market> {
                // Hands the whole list, in its new order, to the presenter after each move.
                override fun onItemsMoved(items: List<Market>) {
                    presenter.setSortedMarkets(items)
                }
                // Lets the adapter start a drag on a specific row through the same helper that is
                // attached to this recycler.
                override fun onStartDrag(vh: RecyclerView.ViewHolder) {
                    touchHelper.startDrag(vh)
                }
            }
        )

        recycleView.adapter = adapter
        recycleView.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }
}

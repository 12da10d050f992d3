/*
 * Shows a searchable list of tire size values for one stage at a time: width, aspect ratio or rim
 * diameter. The presenter switches stages through setStage, which clears the search field and sets
 * its hint, and it delivers loaded lists through the three load callbacks. Each callback keeps its
 * list in that stage's SearchCache and the shared adapter, but it ignores results for any stage
 * other than the current one. Typing filters the current stage's cache into the adapter. Load
 * states switch between the content group and a retry button, and retry reloads whichever stage
 * the presenter reports.
 */
package com.lanbelix.presentation.search.tiremetric.selection

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.lanbelix.AspectRatioItem
import com.lanbelix.BaseSelectionFragment
import com.lanbelix.R
import com.lanbelix.RimDiameterItem
import com.lanbelix.SearchByTirePresenter
import com.lanbelix.SearchCache
import com.lanbelix.SearchResultsView
import com.lanbelix.SelectionAdapter
import com.lanbelix.ViewIds
import com.lanbelix.WidthItem
import com.lanbelix.addTextChangedListener
import com.lanbelix.hide
import com.lanbelix.setOnClick
import com.lanbelix.show
import com.lanbelix.presentation.base.LoadState

class SearchByTireISOMetricSelectionFragment : BaseSelectionFragment(), SearchResultsView {

    /**
     * Must be assigned before the retry button is tapped, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SearchByTirePresenter

    /**
     * Starts at WIDTH; it decides which load callbacks are accepted and which cache the search
     * field filters.
     */
    private var stage = Stage.WIDTH
    /**
     * Each stage has its own cache, so moving between stages does not mix lists; each load
     * replaces that cache's items wholesale.
     */
    private val widthIndex = SearchCache<WidthItem>(11)
    private val aspectRatioIndex = SearchCache<AspectRatioItem>(11)
    private val rimDiameterIndex = SearchCache<RimDiameterItem>(11)

    /**
     * Built on first access, which needs an attached context because requireContext throws
     * otherwise; one adapter instance serves all three stages.
     */
    private val adapter by lazy { SelectionAdapter(requireContext(), AdapterCallback(this)) }

    companion object {
        const val DEFAULT_STAGE_INDEX = 0
    }

    override fun getLayoutResId(): Int = R.layout.fragment_search_selection

    /**
     * Uses requireView, so call it only while the view exists; the stage field is updated before
     * the text is cleared, so any text-change callback this triggers filters the new stage's
     * cache.
     */
    override fun setStage(stage: Stage) {
        this.stage = stage

        val hintRes = when (stage) {
            Stage.WIDTH -> R.string.search_hint_tire_width
            Stage.ASPECT_RATIO -> R.string.search_hint_aspect_ratio
            Stage.RIM_DIAMETER -> R.string.search_hint_rim_diameter
        }

        requireView().findViewById<TextInputEditText>(ViewIds.etSearch).apply {
            text?.clear()
            hint = getString(hintRes)
        }
    }

    override fun onWidthsLoaded(items: List<WidthItem>) {
        // Drops late results, for example widths arriving after the stage has moved to
        // ASPECT_RATIO, so they cannot overwrite the list being shown.
        if (stage != Stage.WIDTH) return

        // The cache keeps the full loaded list, so later searches always start from every item
        // rather than from the current filtered view.
        widthIndex.items = items
        adapter.setItems(items, true)
        adapter.refresh()
    }

    override fun onAspectRatiosLoaded(items: List<AspectRatioItem>) {
        if (stage != Stage.ASPECT_RATIO) return

        aspectRatioIndex.items = items
        adapter.setItems(items, true)
        adapter.refresh()
    }

    override fun onRimDiametersLoaded(items: List<RimDiameterItem>) {
        if (stage != Stage.RIM_DIAMETER) return

        rimDiameterIndex.items = items
        adapter.setItems(items, true)
        adapter.refresh()
    }

    /**
     * Only LOADED checks for an empty adapter and shows the empty view; the transitional states
     * just keep content visible and retry hidden.
     */
    override fun onViewStateChanged(state: LoadState) {
        when (state) {
            LoadState.LOADED -> {
                // we are ready right now to show the content
                requireView().apply {
                    findViewById<Group>(ViewIds.grContent).show()
                    findViewById<MaterialButton>(ViewIds.btnRetry).hide()
                }
                // after we show the content we need to show the empty view in case if adapter is empty
                if (adapter.isEmpty()) adapter.showEmpty()
            }
            LoadState.LOADING,
            LoadState.ON_NEXT_STAGE,
            LoadState.ON_TIRE_SELECTED -> {
                requireView().apply {
                    findViewById<Group>(ViewIds.grContent).show()
                    findViewById<MaterialButton>(ViewIds.btnRetry).hide()
                }
            }
            // On a full error the content is hidden and retry is the only control shown.
            LoadState.FULL_ERROR -> {
                requireView().apply {
                    findViewById<Group>(ViewIds.grContent).hide()
                    findViewById<MaterialButton>(ViewIds.btnRetry).show()
                }
            }
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setup adapter
        val recycler = requireView().findViewById<RecyclerView>(ViewIds.recycler)
        // Attached here, so the lazy adapter is normally created at this point if no load callback
        // touched it earlier.
        recycler.adapter = adapter
        recycler.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        // setup retry button
        requireView().findViewById<MaterialButton>(ViewIds.btnRetry).setOnClick {
            // Reads the presenter's stage, not this fragment's stage field, to choose which list
            // to reload.
            when (presenter.stage) {
                Stage.WIDTH -> presenter.loadWidths()
                Stage.ASPECT_RATIO -> presenter.loadAspectRatios()
                Stage.RIM_DIAMETER -> presenter.loadRimDiameters()
                else -> Unit
            }
        }

        // Runs on each text change; because it searches the full cache, deleting characters widens
        // the results again.
        requireView().findViewById<TextInputEditText>(ViewIds.etSearch).addTextChangedListener { s ->
            when (stage) {
                Stage.WIDTH -> {
                    val filtered = widthIndex.search(s)
                    adapter.setItems(filtered, true)
                    adapter.refresh()
                }
                Stage.ASPECT_RATIO -> {
                    val filtered = aspectRatioIndex.search(s)
                    adapter.setItems(filtered, true)
                    adapter.refresh()
                }
                Stage.RIM_DIAMETER -> {
                    val filtered = rimDiameterIndex.search(s)
                    adapter.setItems(filtered, true)
                    adapter.refresh()
                }
                else -> Unit
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

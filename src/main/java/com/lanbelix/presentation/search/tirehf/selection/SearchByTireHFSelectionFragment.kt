/*
 * Lets the user pick values in three stages: tire diameter, then section width, then rim diameter.
 * All stages share one list and one search box. Incoming lists are accepted only for the current
 * stage. Each stage also keeps its own SearchCache, so typing filters the last loaded list without
 * reloading. Because of that gate, setStage must run before the matching setTireDiameters,
 * setSectionWidths or setRimDiameters call, or the list is dropped. The retry button reloads
 * whichever stage the presenter reports.
 */
package com.lanbelix.presentation.search.tirehf.selection

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import com.lanbelix.BaseSelectionFragment
import com.lanbelix.R
import com.lanbelix.RimDiameterItem
import com.lanbelix.SearchByTireHFPresenter
import com.lanbelix.SearchByTireHFSelectionView
import com.lanbelix.SearchCache
import com.lanbelix.SectionWidthItem
import com.lanbelix.SelectionAdapter2
import com.lanbelix.TireDiameterItem
import com.lanbelix.click
import com.lanbelix.hideView
import com.lanbelix.showView
import com.lanbelix.textChanges
import com.lanbelix.presentation.base.LoadState
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_search_selection.*

class SearchByTireHFSelectionFragment : BaseSelectionFragment(), SearchByTireHFSelectionView {

    @Inject
    lateinit var presenter: SearchByTireHFPresenter

    // There is one cache per stage. Each holds the full list last accepted for that stage, which
    // the search box then filters.
    private val tireDiameterCache = SearchCache<TireDiameterItem>(11)
    private val sectionWidthCache = SearchCache<SectionWidthItem>(11)
    private val rimDiameterCache = SearchCache<RimDiameterItem>(11)

    private val adapter by lazy {
        SelectionAdapter2(requireContext(), SelectionCallback(this))
    }

    // This is the fragment's own copy of the stage, starting at TIRE_DIAMETER. Retry reads
    // presenter.stage instead, so the two must be kept in step through setStage.
    @Suppress("SpellCheckingInspection")
    private var stage = SearchStage.TIRE_DIAMETER

    override fun getLayoutId() = R.layout.fragment_search_selection

    override fun setStage(stage: SearchStage) {
        // The stage is assigned before the search text is cleared. If textChanges reports that
        // clear, the filter then runs against the new stage's cache.
        this.stage = stage

        // This when is exhaustive over SearchStage, so a new stage will not compile until it has a
        // hint here.
        val hint = when (stage) {
            SearchStage.TIRE_DIAMETER -> R.string.search_hint_tire_diameter
            SearchStage.SECTION_WIDTH -> R.string.search_hint_section_width
            SearchStage.RIM_DIAMETER -> R.string.search_hint_rim_diameter
        }

        etSearch.text?.clear()
        etSearch.hint = getString(hint)
    }

    override fun setTireDiameters(items: List<TireDiameterItem>) {
        // A list for a stage other than the current one is ignored. This keeps a late response for
        // an earlier stage from replacing what is on screen.
        if (stage != SearchStage.TIRE_DIAMETER)
            return

        // The full list is cached before it is shown, so later searches filter this list rather
        // than a filtered one.
        tireDiameterCache.items = items
        adapter.setItems(items, true)
        adapter.scrollToTop()
    }

    override fun setSectionWidths(items: List<SectionWidthItem>) {
        if (stage != SearchStage.SECTION_WIDTH)
            return

        sectionWidthCache.items = items
        adapter.setItems(items, true)
        adapter.scrollToTop()
    }

    override fun setRimDiameters(items: List<RimDiameterItem>) {
        if (stage != SearchStage.RIM_DIAMETER)
            return

        rimDiameterCache.items = items
        adapter.setItems(items, true)
        adapter.scrollToTop()
    }

    override fun showState(state: LoadState) {
        when (state) {
            LoadState.LOADING -> {
                grContent.showView()
                btnRetry.hideView()

                // The loading rows are shown only when nothing is listed yet. A reload keeps
                // existing rows visible.
                if (adapter.isEmpty())
                    adapter.setLoading()
            }
            LoadState.LOADED,
            LoadState.LOADED_OFFLINE -> {
                grContent.showView()
                btnRetry.hideView()
            }
            // In either error state the content group is hidden and only the retry button remains.
            LoadState.ERROR,
            LoadState.ERROR_OFFLINE -> {
                grContent.hideView()
                btnRetry.showView()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recycler.adapter = adapter
        recycler.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        btnRetry.click {
            // The reload for each stage is chosen from the presenter's stage, not from this
            // fragment's stage field.
            when (presenter.stage) {
                SearchStage.TIRE_DIAMETER -> presenter.loadTireDiameters()
                SearchStage.SECTION_WIDTH -> presenter.loadSectionWidths()
                SearchStage.RIM_DIAMETER -> presenter.loadRimDiameters()
            }
        }

        etSearch.textChanges {
            // The typed text filters the current stage's cache. The list then scrolls to the top
            // so the first match is visible.
            when (stage) {
                SearchStage.TIRE_DIAMETER -> {
                    adapter.setItems(tireDiameterCache.search(it), true)
                    adapter.scrollToTop()
                }
                SearchStage.SECTION_WIDTH -> {
                    adapter.setItems(sectionWidthCache.search(it), true)
                    adapter.scrollToTop()
                }
                SearchStage.RIM_DIAMETER -> {
                    adapter.setItems(rimDiameterCache.search(it), true)
                    adapter.scrollToTop()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

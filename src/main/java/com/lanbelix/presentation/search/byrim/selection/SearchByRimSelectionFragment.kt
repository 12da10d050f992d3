/*
 * Shows a searchable list of rim options for one rim stage at a time, driven by a presenter
 * through the RimSelectionView callbacks. The presenter pushes load states, stage hints and item
 * lists. showItems keeps the full list in adapterItems and hands it to the adapter. Each edit in
 * etSearch filters that stored list and replaces the adapter contents. presenter is lateinit and
 * must be assigned before the retry button is tapped, and every callback reads views through
 * requireView, so the fragment's view must exist when they run.
 */
package com.lanbelix.presentation.search.byrim.selection

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.lanbelix.BaseSelectionFragment
import com.lanbelix.ItemFilter
import com.lanbelix.R
import com.lanbelix.RimSelectionView
import com.lanbelix.SearchItem
import com.lanbelix.SelectionAdapter2
import com.lanbelix.hide
import com.lanbelix.onClick
import com.lanbelix.onTextChanged
import com.lanbelix.show
import com.lanbelix.presentation.base.LoadState
import com.lanbelix.RimSelectionPresenter

class SearchByRimSelectionFragment : BaseSelectionFragment(), RimSelectionView {
    override fun getLayoutId(): Int = R.layout.fragment_search_selection
    lateinit var presenter: RimSelectionPresenter
    // Keeps the full item list so the search query can filter it
    private val adapterItems: ItemFilter = ItemFilter()

    /**
     * Created lazily because requireContext needs an attached context. The first access comes from
     * onViewCreated or a presenter callback, never at construction.
     */
    private val adapter by lazy {
        SelectionAdapter2(requireContext(), RimSelectionListener(this))
    }

    companion object {
        const val TAG_UNUSED_PLACEHOLDER = 0
    }

    override fun showState(state: LoadState) {
        // LOADING also puts the adapter into its loading display. Any state not listed falls into
        // the empty else branch and changes nothing on screen.
        when (state) {
            LoadState.LOADING -> {
                requireView().findViewById<Group>(R.id.grContent).show()
                requireView().findViewById<MaterialButton>(R.id.btnRetry).hide()
                adapter.showLoading()
            }

            LoadState.LOADED, LoadState.LOADED_OFFLINE -> {
                requireView().findViewById<Group>(R.id.grContent).show()
                requireView().findViewById<MaterialButton>(R.id.btnRetry).hide()
            }

            // An empty result and a failure are handled the same way: the content group is hidden
            // and only retry is offered.
            LoadState.EMPTY, LoadState.ERROR -> {
                requireView().findViewById<Group>(R.id.grContent).hide()
                requireView().findViewById<MaterialButton>(R.id.btnRetry).show()
            }

            else -> {}
        }
    }

    override fun showStageHint(stage: RimStage) {
        // Only the five rim stages listed have a hint. Any other stage throws
        // IllegalStateException through error(), so this fragment must not be handed one.
        val hintResource = when (stage) {
            RimStage.RIM_DIAMETER -> R.string.search_hint_rim_diameter
            RimStage.RIM_WIDTH -> R.string.search_hint_rim_width
            RimStage.OFFSET -> R.string.search_hint_offset
            RimStage.CENTRE_BORE -> R.string.search_hint_centre_bore
            RimStage.BOLT_PATTERN -> R.string.search_hint_bolt_pattern
            else -> error("Unsupported stage $stage for current selection fragment ")
        }
        // Clearing the query first means text typed for the previous stage does not stay in the
        // field under the new hint.
        requireView().findViewById<TextInputEditText>(R.id.etSearch).text?.clear()
        requireView().findViewById<TextInputEditText>(R.id.etSearch).hint = getString(hintResource)
    }

    /**
     * The list is stored in adapterItems before it is shown, so later queries filter the newest
     * list. The list is shown whole, without applying any text already in the search field.
     */
    override fun showItems(items: List<SearchItem>) {
        adapterItems.items = items
        adapter.setItems(items, true)
        adapter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.recycler).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.recycler).addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        requireView().findViewById<MaterialButton>(R.id.btnRetry).onClick {
            presenter.loadItems()
        }
        requireView().findViewById<TextInputEditText>(R.id.etSearch).onTextChanged {
            // Filters the stored full list rather than what is on screen. Deleting characters
            // therefore widens the results again instead of narrowing an already filtered list.
            val queriedItems = adapterItems.filter(it)
            adapter.setItems(queriedItems, true)
            adapter.refresh()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

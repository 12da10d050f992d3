/*
 * Shows a list of string selection items in a vertical, divided RecyclerView, driven by a
 * SimpleSelectionViewModel. bindViewModel subscribes a SelectionObserver for this fragment to the
 * view model's state events, and onViewCreated wires the adapter to the recycler.
 */
package com.lanbelix.presentation.search.common.selection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelix.R
import com.lanbelix.ScreenViewModel
import com.lanbelix.SelectionAdapter
import com.lanbelix.SelectionObserver
import com.lanbelix.ViewModelFragment
import kotlinx.android.synthetic.main.fragment_simple_search_selection.*

class SimpleSelectionFragment : ViewModelFragment() {

    private val viewModel: SimpleSelectionViewModel by viewModels()

    // Lazy because requireContext() only succeeds once the fragment is attached, so the adapter is
    // built on first use in onViewCreated.
    private val adapter: SelectionAdapter<String> by lazy {
        SelectionAdapter(requireContext()) { this }
    }

    override fun getLayoutId(): Int = R.layout.fragment_simple_search_selection

    override fun getViewModel(): ScreenViewModel = viewModel

    override fun bindViewModel(viewModel: ScreenViewModel) {
        // The cast only holds for a SimpleSelectionViewModel, such as the one getViewModel
        // returns; any other ScreenViewModel throws ClassCastException.
        with(viewModel as SimpleSelectionViewModel) {
            // Observing with viewLifecycleOwner ends the subscription when the view is destroyed,
            // even if the fragment itself survives.
            state.observe(viewLifecycleOwner, SelectionObserver(this@SimpleSelectionFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycler.adapter = adapter
        // Orientation 1 is vertical, matching the default orientation of the LinearLayoutManager
        // set below.
        recycler.addItemDecoration(DividerItemDecoration(context, 1))
        recycler.layoutManager = LinearLayoutManager(requireContext())
    }
}

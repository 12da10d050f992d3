/*
 * Shows a one-column list of choices from SimpleSelectionData and highlights the chosen row. The
 * view model publishes the data through its selection LiveData. bind observes it, fills the
 * adapter, moves the highlight and scrolls to the chosen position. The recycler is set up in
 * onViewCreated.
 */
package com.lanbelix.presentation.common.selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelix.FragmentItemClickListener
import com.lanbelix.R
import com.lanbelix.databinding.FragmentSimpleSearchSelectionBinding
import com.lanbelix.presentation.common.SimpleSelectionData
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SimpleSelectionFragment :
    Hilt_SimpleSelectionFragment<SimpleSelectionData<*>, FragmentSimpleSearchSelectionBinding, SimpleSelectionViewModel>() {

    override val viewModel by viewModels<SimpleSelectionViewModel>()

    /**
     * Created lazily on first use because requireContext only works once the fragment is attached.
     */
    val adapter by lazy {
        SimpleSelectionAdapter(requireContext(), FragmentItemClickListener(this, 3))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.also {
            it.adapter = adapter
            it.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            it.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun bind(viewModel: SimpleSelectionViewModel) {
        viewModel.selection.observe(viewLifecycleOwner) { data ->
            adapter.setItems(data.items, true)
            // Refresh both the previously selected row and the new one
            val previous = adapter.selectedIndex
            val value = data.selectedValue
            adapter.selectedIndex = value
            // A null index on either side skips that refresh, and a null new value also skips the
            // scroll.
            previous?.let {
                adapter.notifyItemChanged(it)
            }
            value?.let {
                adapter.notifyItemChanged(it)
            }
            value?.let {
                binding.recycler.scrollToPosition(it)
            }
        }
    }

    /**
     * attachToRoot is false because the fragment attaches the returned view to the container
     * itself.
     */
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        FragmentSimpleSearchSelectionBinding.bind(
            inflater.inflate(
                R.layout.fragment_simple_search_selection,
                container,
                false
            )
        )
}

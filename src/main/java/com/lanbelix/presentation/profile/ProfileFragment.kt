/*
 * Shows the profile menu from ProfileViewModel in a vertical RecyclerView through ProfileAdapter.
 * Row clicks go to a FragmentItemClickDispatcher created with this fragment and 0. bind creates
 * the adapter before observing items, so the first list that arrives finds the adapter ready.
 */
package com.lanbelix.presentation.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelix.FragmentItemClickDispatcher
import com.lanbelix.databinding.FragmentProfileBinding
import dagger.hilt.android.AndroidEntryPoint

/** The Profile tab: a menu whose rows open the Pro offer, the info pages, settings and feedback forms. */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment<FragmentProfileBinding, ProfileViewModel>() {
    override val viewModel: ProfileViewModel by viewModels()

    private lateinit var adapter: ProfileAdapter

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentProfileBinding.inflate(inflater, container, false)

    override fun bind(viewModel: ProfileViewModel) {
        adapter = ProfileAdapter(requireContext(), FragmentItemClickDispatcher<ProfileItem?>(this, 0))
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
        // updateItems reads the lateinit adapter, so it may be called only after bind has assigned
        // that adapter. The true argument is passed through to setItems unchanged.
        viewModel.items.observeDefault { updateItems(this, it) }
    }

    companion object {
        @JvmStatic
        fun updateItems(fragment: ProfileFragment, items: List<ProfileItem>) = fragment.adapter.setItems(items, true)
    }
}

/*
 * Shows one tab of the wheels list and keeps a RecyclerView in step with the view model's item
 * list. Each list the view model publishes is diffed against the adapter's current items, swapped
 * in, and the changes are dispatched, so only changed rows are updated. Clicks and compare or
 * share actions on rows go back to the view model through the adapter listener. The fragment also
 * acts as its own pager page, titled with the wheels tab string.
 */
package com.lanbelix.presentation.modeldetails.wheels

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lanbelix.R
import com.lanbelix.databinding.FragmentWheelsList2Binding
import com.lanbelix.domain.entity.v2.Wheel2
import com.lanbelix.domain.entity.v2.WheelPair
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.misc.LinearLayoutManagerWithDiffUtil
import com.lanbelix.presentation.misc.view.pager.FragmentPageProvider
import com.lanbelix.presentation.modeldetails.wheels.adapter.WheelsAdapter2
import com.lanbelix.presentation.modeldetails.wheels.adapter.WheelsAdapterListener2
import com.lanbelix.presentation.modeldetails.wheels.adapter.WheelsBaseItem
import com.lanbelix.presentation.modeldetails.wheels.adapter.WheelsDiffCallback2
import dagger.hilt.android.AndroidEntryPoint

/**
 * Entry point.
 * Tab list screen displaying list of vehicle wheels
 */
@AndroidEntryPoint
class WheelsListFragment :
    Hilt_WheelsListFragment<FragmentWheelsList2Binding, WheelsListViewModel>(),
    FragmentPageProvider<WheelsListFragment> {

    override val titleRes: Int
        get() = R.string.tab_wheels
    override val viewModel: WheelsListViewModel by viewModels()

    /**
     * Lazy, so the adapter is built on first use in onViewCreated, when requireContext works and
     * the listener property below has already been set.
     */
    private val adapter by lazy {
        WheelsAdapter2(
            requireContext(),
            listener = listener,
        )
    }

    /**
     * Each callback forwards to the view model.
     */
    private val listener = object : WheelsAdapterListener2 {
        override fun onWheelClicked(wheel: Wheel2) = viewModel.postWheelClicked(wheel)
        override fun onRearWheelCompare(wheel: Wheel2, isStock: Boolean) =
            viewModel.onWheelsCompareRear(wheel, isStock)

        override fun onFrontWheelCompare(wheel: Wheel2, isStock: Boolean) =
            viewModel.onWheelsCompareFront(wheel, isStock)

        override fun onPairClicked(wheels: WheelPair) = viewModel.onWheelsShare(wheels)
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentWheelsList2Binding {
        return FragmentWheelsList2Binding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = LinearLayoutManagerWithDiffUtil(requireContext())
        // Fixed size lets row changes skip relayout of the list. Turning off change animations
        // makes rows changed by a diff redraw in place instead of crossfading.
        binding.recycler.setHasFixedSize(true)
        (binding.recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun bind(viewModel: WheelsListViewModel) {
        viewModel.items.observeDefault { onWheelsItems(it) }
    }

    private fun onWheelsItems(list: List<WheelsBaseItem>) {
        // The event name is the view model's screen name plus "_on_wheels", and the whole new list
        // goes in the payload.
        Analytics.track("${viewModel.getScreenName()}_on_wheels", mapOf("items" to list))
        val adapter = adapter
        // The diff has to run before setItems, because it compares the adapter's old items with
        // the new list. With move detection off, a moved row shows up as a removal plus an
        // insertion.
        val diffResult = DiffUtil.calculateDiff(WheelsDiffCallback2(adapter.items, list), false)
        adapter.setItems(list, false)
        // Updates are dispatched only after the items are replaced, so the rows they notify bind
        // to the new data.
        diffResult.dispatchUpdatesTo(adapter)
    }

    override val page: WheelsListFragment
        get() = this

    companion object
}

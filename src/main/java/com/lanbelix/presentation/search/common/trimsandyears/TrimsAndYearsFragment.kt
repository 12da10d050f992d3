/*
 * Shows a list of trims and years under a header card that describes the current search.
 * bindSearchData fills that card from either rim data or tire data. showState and setItems control
 * the list, and the toolbar's back button hands navigation to the presenter. The adapter belongs
 * to the fragment rather than to its view, so rows it already holds are still there when the view
 * is built again.
 */
package com.lanbelix.presentation.search.common.trimsandyears

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lanbelix.BaseFragment
import com.lanbelix.MakeInfo
import com.lanbelix.MakeLogos
import com.lanbelix.R
import com.lanbelix.RimData
import com.lanbelix.SearchData
import com.lanbelix.TrimItem
import com.lanbelix.TrimsAndYearsAdapter
import com.lanbelix.TrimsAndYearsPresenterImpl
import com.lanbelix.TrimsAndYearsView
import com.lanbelix.hideView
import com.lanbelix.showView
import com.lanbelix.presentation.base.LoadState
import java.util.Collections
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_search_tire_rim_trims_and_years.*

class TrimsAndYearsFragment : BaseFragment(), TrimsAndYearsView {

    @Inject
    lateinit var presenter: TrimsAndYearsPresenterImpl

    // Created on first use. Because of requireContext, that first use must come after the fragment
    // is attached, or it throws.
    @Suppress("SpellCheckingInspection")
    private val adapter by lazy {
        TrimsAndYearsAdapter(requireContext(), TrimsCallback(this))
    }

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_search_tire_rim_trims_and_years

    override fun showState(state: LoadState) {
        when (state) {
            LoadState.LOADING -> {
                recycler.showView()

                // If the adapter already holds rows, such as during a reload, they stay visible
                // instead of being replaced by placeholders.
                if (!adapter.isEmpty())
                    return

                // Placeholder rows shown while loading
                adapter.setItems(Collections.nCopies(7, null), true)
            }
            // Both loaded states show the list. Every other state falls to else and hides it.
            LoadState.LOADED,
            LoadState.LOADED_OFFLINE -> recycler.showView()
            else -> recycler.hideView()
        }
    }

    // The list may hold nulls, so it can carry placeholder entries like the ones showState
    // inserts.
    override fun setItems(items: List<TrimItem?>) {
        adapter.setItems(items, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        toolbar.setNavigationOnClickListener { presenter.goBack() }

        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(requireContext())
        (recycler.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        recycler.setHasFixedSize(true)
    }

    override fun bindSearchData(make: MakeInfo, modelText: String, data: SearchData) {
        // Only RimData gets the rim card with its separate fields. Any other SearchData gets the
        // tire card, which shows data.toString() as a single text.
        if (data is RimData) {
            toolbar.title = getString(R.string.search_rim_title)

            cvTireParams.hideView()
            cvRimParams.showView()

            tvRimDiameter.text = data.rimDiameter
            tvRimWidth.text = data.rimWidth
            tvOffset.text = data.offset
            tvCb.text = data.centerBore
            tvBp.text = data.boltPattern
            ivMakeRim.setImageResource(MakeLogos.getLogoRes(make.slug))
            tvMakeRim.text = modelText
        } else {
            toolbar.title = getString(R.string.search_tire_title)

            cvRimParams.hideView()
            cvTireParams.showView()

            tvParams.text = data.toString()

            ivMake.setImageResource(MakeLogos.getLogoRes(make.slug))
            tvMake.text = modelText
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

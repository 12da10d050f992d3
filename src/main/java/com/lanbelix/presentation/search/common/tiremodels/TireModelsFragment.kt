/*
 * Displays tire or rim model search results, with a presenter calling the SearchTireModelsView
 * methods. renderState switches the list, retry button and empty text for each load state, and
 * showItems fills the adapter. showParams picks the rim or tire parameter card. Back navigation
 * and retry clicks go back to the presenter.
 */
package com.lanbelix.presentation.search.common.tiremodels

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lanbelix.Analytics
import com.lanbelix.BaseLayoutFragment
import com.lanbelix.R
import com.lanbelix.RimData
import com.lanbelix.SearchData
import com.lanbelix.SearchItem
import com.lanbelix.SearchTireModelsView
import com.lanbelix.TireModelsAdapter
import com.lanbelix.TireModelsPresenter
import com.lanbelix.gone
import com.lanbelix.onClick
import com.lanbelix.presentation.base.LoadState
import com.lanbelix.show
import java.util.Collections
import kotlinx.android.synthetic.main.fragment_search_tire_rim_models.*

class TireModelsFragment : BaseLayoutFragment(), SearchTireModelsView {

    // Not assigned here; it must be set before the toolbar back button or retry button is clicked,
    // or accessing it throws UninitializedPropertyAccessException.
    lateinit var presenter: TireModelsPresenter

    private val adapter: TireModelsAdapter by lazy {
        TireModelsAdapter(requireContext()) { this }
    }

    override fun showItems(items: List<SearchItem>) {
        adapter.setItems(items, true)
    }

    override fun renderState(state: LoadState) {
        when (state) {
            LoadState.LOADING -> {
                recycler.show()
                btnRetry.gone()
                tvEmpty.gone()
                // Placeholders are added only when the list is empty, so a reload with rows
                // already showing keeps those rows; otherwise seven null rows fill the list.
                if (adapter.isEmpty()) {
                    // Placeholder rows while the first page loads
                    adapter.setItems(Collections.nCopies(7, null), true)
                }
            }
            // Hiding the recycler also hides any placeholder rows left from loading.
            LoadState.EMPTY -> {
                recycler.gone()
                tvEmpty.show()
            }
            LoadState.ERROR -> {
                recycler.gone()
                btnRetry.show()
                tvEmpty.gone()
            }
            // Offline results render exactly like online ones.
            LoadState.LOADED, LoadState.LOADED_OFFLINE -> {
                recycler.show()
                btnRetry.gone()
                tvEmpty.gone()
            }
        }
    }

    override fun showParams(data: SearchData) {
        // Rim data fills the separate rim fields; any other SearchData is shown as one line from
        // its toString().
        if (data is RimData) {
            toolbar.title = getString(R.string.search_rim_title)
            cvTireParams.gone()
            cvRimParams.show()
            tvRimDiameter.text = data.rimDiameter
            tvRimWidth.text = data.rimWidth
            tvOffset.text = data.offsetText()
            tvCb.text = data.centerBoreText()
            tvBp.text = data.boltPattern
        } else {
            toolbar.title = getString(R.string.search_tire_title)
            cvRimParams.gone()
            cvTireParams.show()
            tvParams.text = data.toString()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        toolbar.setNavigationOnClickListener {
            presenter.onBackClick()
        }
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(requireContext())
        (recycler.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(false)
        // The recycler's size does not depend on its contents, so item changes avoid a full
        // relayout.
        recycler.setHasFixedSize(true)
        btnRetry.onClick {
            // Logs the event name built from the presenter's prefix, with the current search data
            // as a string, before reloading.
            Analytics.logEvent(
                presenter.analyticsPrefix + "_retry_tire_models",
                mapOf("tire" to presenter.currentData().toString())
            )
            presenter.loadData()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_tire_rim_models
}

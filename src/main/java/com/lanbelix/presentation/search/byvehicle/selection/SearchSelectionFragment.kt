/*
 * Shows a searchable list of vehicle choices across four stages: MAKE, YEAR, MODEL and TRIM.
 * showStageHint sets currentStage, and each show* callback accepts its list only while that stage
 * is current, so late results for another stage are dropped. Each stage has its own SearchCache
 * holding the last accepted full list, and edits in etSearch filter the cache for currentStage
 * into the shared adapter. Retry reads the presenter's own stage rather than currentStage to pick
 * which load call to repeat.
 */
package com.lanbelix.presentation.search.byvehicle.selection

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.lanbelix.Analytics
import com.lanbelix.BaseVehicleSelectionFragment
import com.lanbelix.MakeItem
import com.lanbelix.ModelItem
import com.lanbelix.R
import com.lanbelix.SearchCache
import com.lanbelix.SelectionAdapter2
import com.lanbelix.TrimItem
import com.lanbelix.VehicleSelectionPresenter
import com.lanbelix.VehicleSelectionView
import com.lanbelix.YearItem
import com.lanbelix.hide
import com.lanbelix.onClick
import com.lanbelix.onTextChanged
import com.lanbelix.show
import com.lanbelix.updateItems
import com.lanbelix.presentation.base.LoadState
import kotlin.collections.mapOf

class SearchSelectionFragment: BaseVehicleSelectionFragment(), VehicleSelectionView {
    override fun getLayoutId(): Int = R.layout.fragment_search_selection
    lateinit var presenter: VehicleSelectionPresenter
    /**
     * Starts at MAKE, so makes can be accepted before any stage hint arrives. Only showStageHint
     * changes it.
     */
    private var currentStage = VehicleStage.MAKE
    /**
     * One cache per stage keeps each stage's full list apart, so typing always filters the list of
     * the stage being shown. Each cache is replaced whole when its stage's list is accepted.
     */
    private val makeAdapter = SearchCache<MakeItem>()
    private val yearAdapter = SearchCache<YearItem>()
    private val modelAdapter = SearchCache<ModelItem>()
    private val trimAdapter = SearchCache<TrimItem>()

    companion object {
        const val TAG_UNUSED_PLACEHOLDER = 0
    }

    private val adapter by lazy {
        SelectionAdapter2(requireContext(), VehicleSelectionListener(this))
    }
    override fun showMakes(items: List<MakeItem>) {
        // Dropped unless the fragment is on MAKE. Unlike the other stages, makes reach updateItems
        // through makeAdapter.filter with an empty query rather than as the raw list.
        if (currentStage != VehicleStage.MAKE) return
        makeAdapter.items = items
        updateItems(makeAdapter.filter(""), notify = true)
    }

    override fun showStageHint(stage: VehicleStage) {
        currentStage = stage
        // This when is used as a value, so it must cover every VehicleStage. Adding a stage to the
        // enum will not compile until a hint is mapped here.
        val resourceId = when(stage){
            VehicleStage.MAKE -> R.string.search_hint_search_make
            VehicleStage.YEAR -> R.string.search_hint_search_year
            VehicleStage.MODEL -> R.string.search_hint_search_model
            VehicleStage.TRIM -> R.string.search_hint_search_trim
        }
        requireView().findViewById<TextInputEditText>(R.id.etSearch).text?.clear()
        requireView().findViewById<TextInputEditText>(R.id.etSearch).hint = getString(resourceId)
    }

    override fun showState(state: LoadState) {
        when (state) {
            LoadState.LOADING -> {
                requireView().findViewById<Group>(R.id.grContent).show()
                requireView().findViewById<MaterialButton>(R.id.btnRetry).hide()
               // The loading display is shown only when the adapter holds nothing, so rows already
               // on screen stay visible during a reload.
               if(adapter.isEmpty()) adapter.showLoading()
            }
            LoadState.LOADED,LoadState.LOADED_OFFLINE -> {
                requireView().findViewById<Group>(R.id.grContent).show()
                requireView().findViewById<MaterialButton>(R.id.btnRetry).hide()
            }
            LoadState.EMPTY,LoadState.ERROR -> {
                requireView().findViewById<Group>(R.id.grContent).hide()
                requireView().findViewById<MaterialButton>(R.id.btnRetry).show()
            }
            else->{}
        }
    }

    override fun showYears(items: List<YearItem>) {
        // Years are stored and shown unfiltered, so any query still in the field is not applied
        // until the next edit.
        if (currentStage != VehicleStage.YEAR) return
        yearAdapter.items = items
        updateItems(items, notify = true)
    }

    override fun showTrims(items: List<TrimItem>) {
        // The event is tracked before the stage check, so it is logged even when the trims are
        // then dropped for arriving at another stage.
        Analytics.track(
            Analytics.EVENT, "show_trims", mapOf(
                "stage" to currentStage,
                "size" to items.size
            )
        )
        if (currentStage != VehicleStage.TRIM) {
            return
        }
        trimAdapter.items = items
        updateItems(items, notify = true)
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
        // Retry reloads whatever stage the presenter is currently on
        requireView().findViewById<MaterialButton>(R.id.btnRetry).onClick {
            // Uses presenter.stage, which is a separate value from this fragment's currentStage.
            // This dispatches to one of four loaders.
            when(presenter.stage){
                VehicleStage.MAKE -> presenter.loadMakes()
                VehicleStage.YEAR -> presenter.loadYears()
                VehicleStage.MODEL -> presenter.loadModels()
                VehicleStage.TRIM -> presenter.loadTrims()
            }
        }
        requireView().findViewById<TextInputEditText>(R.id.etSearch).onTextChanged {
            // Each edit filters only the cache for currentStage. Lists cached for other stages
            // stay untouched until their stage is current again.
            when(currentStage){
                VehicleStage.MAKE -> {
                    updateItems(makeAdapter.filter(it), notify = true)
                }
                VehicleStage.YEAR -> {
                    updateItems(yearAdapter.filter(it), notify = true)

                }
                VehicleStage.MODEL -> {
                    updateItems(modelAdapter.filter(it), notify = true)

                }
                VehicleStage.TRIM -> {
                    updateItems(trimAdapter.filter(it), notify = true)
                }
            }
        }
    }

    override fun showModels(items: List<ModelItem>) {
        // Same gate as the other stages: models arriving while another stage is current are
        // neither cached nor shown.
        if (currentStage != VehicleStage.MODEL) return
        modelAdapter.items = items
        updateItems(items, notify = true)
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Loads the user's regions, puts the selected ones first and publishes the list through LiveData.
 * The same list is kept in selectedRegions, so row switches change objects that a later save
 * stores. When the screen is readied, the list is saved before the base onReady runs.
 */
package com.lanbelix.presentation.settings.regions

import androidx.lifecycle.MutableLiveData
import com.lanbelix.domain.entity.v2.RegionExtra
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.settings.regions.usecase.GetUserRegionsUseCase
import com.lanbelix.presentation.settings.regions.usecase.SaveUserRegionsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class RegionsViewModel @Inject constructor(
    appState: AppState,
    router: IRouter,
    val getUserRegionsUseCase: GetUserRegionsUseCase,
    val saveUserRegionsUseCase: SaveUserRegionsUseCase
) : RxViewModel(appState, router) {
    val stateKey: String = "regs"

    private val regionsLiveData = MutableLiveData<List<RegionExtra>>()
    val liveRegions = regionsLiveData

    /**
     * Null until the load succeeds. While it is null, saveFilteredRegions skips the save and just
     * runs the callback.
     */
    private var selectedRegions: List<RegionExtra>? = null

    override fun getScreenName() = "markets"

    /** A row's switch: the region object the list holds is marked, so a save on back stores it. */
    fun onRegionChecked(region: RegionExtra, checked: Boolean) {
        region.isSelected = checked
    }

    /**
     * The callback is passed as both the success and the error handler, so it runs whether the
     * save completes, fails or passes the two-second timeout.
     */
    fun saveFilteredRegions(callback: () -> Unit) {
        selectedRegions?.let { sorted ->
            saveUserRegionsUseCase.build(sorted)
                .timeout(2, TimeUnit.SECONDS)
                .subscribeCompletable("saveRegs", { callback() }, { callback() }) // ignore errors
        } ?: callback()
    }

    override fun onLoad() {
        super.onLoad()

        // Selected regions first, each group in its stored order.
        subscribeBySingle(this, getUserRegionsUseCase.build().map { regions -> regions.sortedByDescending { it.isSelected } },
            "get_selected_regions", {
                // One list instance goes to both fields, so switches flipped on published items
                // are what gets saved.
                selectedRegions = it
                regionsLiveData.value = it
            })
    }

    override fun onReady() {
        Analytics.track("markets_selection_closed", mapOf("markets_were_sorted" to "true"))
        // super.onReady is deferred into the callback so it runs only once the save has finished
        // or given up.
        saveFilteredRegions { super.onReady() }
    }
}

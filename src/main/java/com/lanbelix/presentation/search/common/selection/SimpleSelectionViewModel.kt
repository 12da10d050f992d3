/*
 * Receives data published to this screen and re-emits it as a UiEvent on state, which the
 * selection fragment observes.
 */
package com.lanbelix.presentation.search.common.selection

import androidx.lifecycle.LiveData
import com.lanbelix.AppState
import com.lanbelix.AppViewModel
import com.lanbelix.MutableLiveEvent
import com.lanbelix.Router
import com.lanbelix.UiEvent

class SimpleSelectionViewModel(
    appState: AppState,
    private val router: Router
) : AppViewModel(appState, router) {

    override fun getScreenName() = "simple_selection"
    override fun getArgumentKey() = "ARGUMENT_SELECTION"

    /**
     * Kept private so only publishData can emit, while observers get the read-only state.
     */
    private val mutableState = MutableLiveEvent<UiEvent<*>>()
    val state: LiveData<UiEvent<*>> = mutableState

    override fun publishData(data: Any) {
        // Data that is not a UiEvent throws ClassCastException here.
        mutableState.n(data as UiEvent<*>)
    }
}

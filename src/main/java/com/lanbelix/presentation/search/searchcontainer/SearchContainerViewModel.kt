/*
 * Holds the selected search type for the container screen. The fragment writes to the mutable
 * field and observes it through the read-only view.
 */
package com.lanbelix.presentation.search.searchcontainer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.navigation.sherpa.IRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchContainerViewModel @Inject constructor(
    appState : AppState,
    router : IRouter
) : RxViewModel(appState, router) {

    override fun getScreenName() = "search"

    /**
     * Starts as BY_VEHICLE, so vehicle search is shown first.
     */
    val selectedSearchType : MutableLiveData<SearchType> = MutableLiveData(SearchType.BY_VEHICLE)
    val searchType : LiveData<SearchType> = selectedSearchType
}

package com.lanbelix.presentation.upsteps

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Provides the view state that records UpStepsMvpView commands and replays them to an attaching view.
 */
class `UpStepsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `UpStepsMvpView$$State`()
}

/*
 * Supplies PlusMinusSizingMvpView$$State; every getViewState call builds a new instance, so
 * callers never share a command log.
 */
package com.lanbelix.presentation.upsteps.sizing

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Provides the view state that records PlusMinusSizingMvpView commands and replays them to an attaching view.
 */
class `PlusMinusSizingPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `PlusMinusSizingMvpView$$State`()
}

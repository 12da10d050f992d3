/*
 * Creates a new CalcMvpView$$State on every getViewState call, for Moxy to use as CalcPresenter's
 * view state.
 */
package com.lanbelix.presentation.calc

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Provides the view state that records CalcMvpView commands and replays them to an attaching view.
 */
class `CalcPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `CalcMvpView$$State`()
}

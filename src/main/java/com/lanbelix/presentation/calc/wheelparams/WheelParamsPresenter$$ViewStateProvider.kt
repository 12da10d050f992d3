/*
 * Creates a new WheelParamsMvpView$$State for each getViewState call, so each presenter records
 * its own command queue.
 */
package com.lanbelix.presentation.calc.wheelparams

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Provides the view state that records WheelParamsMvpView commands and replays them to an attaching view.
 */
class `WheelParamsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `WheelParamsMvpView$$State`()
}

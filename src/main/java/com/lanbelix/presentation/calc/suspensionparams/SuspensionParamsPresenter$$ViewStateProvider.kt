/*
 * Supplies a new SuspensionParamsMvpView$$State on each getViewState call, so each presenter keeps
 * its own recorded commands to replay.
 */
package com.lanbelix.presentation.calc.suspensionparams

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Provides the view state that records SuspensionParamsMvpView commands and replays them to an attaching view.
 */
class `SuspensionParamsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `SuspensionParamsMvpView$$State`()
}

/*
 * Gives the presenter a new WheelsCompareMvpView$$State, which records and replays view commands.
 */
package com.lanbelix.presentation.upsteps.compare

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `WheelsComparePresenter$$ViewStateProvider`: ViewStateProvider() {
  override fun getViewState(): MvpViewState<*> = `WheelsCompareMvpView$$State`()
}

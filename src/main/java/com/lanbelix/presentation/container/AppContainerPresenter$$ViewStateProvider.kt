/*
 * Each getViewState call returns a new AppContainerMvpView$$State, so every presenter given one
 * keeps its own command history.
 */
package com.lanbelix.presentation.container

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Provides the view state object that replays AppContainerMvpView commands to a view when it
 * attaches.
 */
class `AppContainerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `AppContainerMvpView$$State`()
}

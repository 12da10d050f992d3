/*
 * Gives Moxy a new LimitReachedMvpView$$State each time this presenter's view state is requested.
 */
package com.lanbelix.presentation.profile.limitreached

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `LimitReachedPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `LimitReachedMvpView$$State`()
}

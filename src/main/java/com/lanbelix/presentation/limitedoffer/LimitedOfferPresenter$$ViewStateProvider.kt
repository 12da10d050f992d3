/*
 * A new LimitedOfferMvpView$$State is returned on every call, so no command queue is shared.
 */
package com.lanbelix.presentation.limitedoffer

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/** Gives LimitedOfferPresenter its view state (moxy-compiler's shape). */
class `LimitedOfferPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `LimitedOfferMvpView$$State`()
}

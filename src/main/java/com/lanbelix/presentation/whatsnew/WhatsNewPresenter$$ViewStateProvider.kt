/*
 * Hands out WhatsNewMvpView$$State; each call creates a new one, so callers share no recorded
 * commands.
 */
package com.lanbelix.presentation.whatsnew

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/** Gives WhatsNewPresenter its view state (moxy-compiler's shape). */
class `WhatsNewPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `WhatsNewMvpView$$State`()
}

/*
 * The view state for LimitedOfferMvpView: its one command class replays showTryProLater, and the
 * state method queues that command before passing it to attached views.
 */
package com.lanbelix.presentation.limitedoffer

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy

/**
 * Records each LimitedOfferMvpView command and applies it to the attached views (moxy-compiler's shape).
 */
class `LimitedOfferMvpView$$State` : MvpViewState<LimitedOfferMvpView>(), LimitedOfferMvpView {

    override fun showTryProLater() {
        val command = ShowTryProLaterCommand()
        mViewCommands.beforeApply(command)
        // With no view attached, the command stays only in mViewCommands, to be replayed when a
        // view attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showTryProLater()
        }
        // Reached only after at least one view has received the command.
        mViewCommands.afterApply(command)
    }

    inner class ShowTryProLaterCommand :
        ViewCommand<LimitedOfferMvpView>("showTryProLater", AddToEndStrategy::class.java) {
        override fun apply(view: LimitedOfferMvpView) {
            view.showTryProLater()
        }
    }
}

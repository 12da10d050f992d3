/*
 * Caches showWhatsNew for WhatsNewMvpView: each call becomes a ShowWhatsNewCommand, is queued, and
 * goes to every attached view, and apply replays the same list to views that attach later.
 */
package com.lanbelix.presentation.whatsnew

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.lanbelix.domain.entity.WhatsNew

/**
 * Records each WhatsNewMvpView command and applies it to the attached views (moxy-compiler's shape).
 */
class `WhatsNewMvpView$$State` : MvpViewState<WhatsNewMvpView>(), WhatsNewMvpView {

    override fun showWhatsNew(whatsNew: List<WhatsNew>) {
        val command = ShowWhatsNewCommand(whatsNew)
        // Queuing first means the command is kept even when no view is attached.
        mViewCommands.beforeApply(command)
        // With no views the command stays queued for replay, and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showWhatsNew(whatsNew)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowWhatsNewCommand(val whatsNew: List<WhatsNew>) :
        ViewCommand<WhatsNewMvpView>("showWhatsNew", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WhatsNewMvpView) {
            view.showWhatsNew(whatsNew)
        }
    }
}

/*
 * Sits between the presenter and its views. Each of the three view calls becomes a command object
 * that is recorded, forwarded to every attached view, and kept so that a view attaching later can
 * be replayed to the same state. All commands use the add-to-end-single strategy, which keeps only
 * the latest call of each method. For example, showLoading(true) followed by showLoading(false)
 * leaves just the false call to replay.
 */
package com.lanbelix.presentation.profile.limitreached

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy

// Each call is recorded in the command state before being applied to the attached views,
// and marked as applied afterwards.
class `LimitReachedMvpView$$State` : MvpViewState<LimitReachedMvpView>(),
    LimitReachedMvpView {

    override fun setRewardAdOptionVisibility(visible: Boolean) {
        val command = SetRewardAdOptionVisibilityCommand(visible)
        mViewCommands.beforeApply(command)
        // With no views attached, beforeApply has already stored the command but afterApply is
        // skipped. The command therefore stays queued and is applied to the next view that
        // attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.setRewardAdOptionVisibility(visible)
        }
        // Runs only after every attached view has received the call.
        mViewCommands.afterApply(command)
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showLoading(show)
        }
        mViewCommands.afterApply(command)
    }

    override fun showTryProLater() {
        // Takes tag and strategy as arguments, unlike the other commands, but passes the same
        // values they hard-code.
        val command = ShowTryProLaterCommand("showTryProLater", AddToEndSingleStrategy::class.java)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }
        for (view in mViews) {
            view.showTryProLater()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the argument so the same call can be replayed to views that attach later.
     */
    inner class SetRewardAdOptionVisibilityCommand (
        val visible: Boolean
    ): ViewCommand<LimitReachedMvpView>(
        "setRewardAdOptionVisibility", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: LimitReachedMvpView) {
            view.setRewardAdOptionVisibility(visible)
        }
    }

    inner class ShowLoadingCommand (
        val show: Boolean
    ): ViewCommand<LimitReachedMvpView>(
        "showLoading", AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: LimitReachedMvpView) {
            view.showLoading(show)
        }
    }

    /**
     * Unlike the other two commands, this one stores no argument, so replaying it simply shows the
     * error message again.
     */
    inner class ShowTryProLaterCommand(
        tag: String,
        strategyType: Class<out StateStrategy>
    ) : ViewCommand<LimitReachedMvpView>(
        tag, strategyType
    ) {

        override fun apply(view: LimitReachedMvpView) {
            view.showTryProLater()
        }
    }
}

package com.lanbelix.presentation.profile.limitreached

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy

// Each call is recorded in the command state before being applied to the attached views,
// and marked as applied afterwards.
class `LimitReachedMvpView$$State` : MvpViewState<LimitReachedMvpView>(),
    LimitReachedMvpView {

    override fun setRewardAdOptionVisibility(visible: Boolean) {
        val command = SetRewardAdOptionVisibilityCommand(visible)
        // Recorded before dispatch so views attached later still receive the command.
        c.a(command).b(c.a, command)
        // When this returns true, views are not updated now and the command stays recorded but not
        // marked applied.
        if (a()) {
            return
        }
        for (view in u) {
            view.setRewardAdOptionVisibility(visible)
        }
        // Lets the strategy update the stored queue after every attached view has run the command.
        c.a(command).a(c.a, command)
    }

    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
        c.a(command).b(c.a, command)
        if (a()) {
            return
        }
        for (view in u) {
            view.showLoading(show)
        }
        c.a(command).a(c.a, command)
    }

    override fun showTryProLater() {
        // Takes strategy and tag as arguments, unlike the other commands, but passes the same
        // values they hard-code.
        val command = ShowTryProLaterCommand(AddToEndSingleStrategy::class.java, "showTryProLater")
        c.a(command).b(c.a, command)
        if (a()) {
            return
        }
        for (view in u) {
            view.showTryProLater()
        }
        c.a(command).a(c.a, command)
    }

    inner class SetRewardAdOptionVisibilityCommand (
        val visible: Boolean
    ): ViewCommand<LimitReachedMvpView>(
        AddToEndSingleStrategy::class.java, "setRewardAdOptionVisibility"
    ) {

        /**
         * Replays the captured value onto a view that attaches after the call.
         */
        override fun a(view: LimitReachedMvpView) {
            view.setRewardAdOptionVisibility(visible)
        }
    }

    inner class ShowLoadingCommand (
        val show: Boolean
    ): ViewCommand<LimitReachedMvpView>(
        AddToEndSingleStrategy::class.java, "showLoading"
    ) {

        override fun a(view: LimitReachedMvpView) {
            view.showLoading(show)
        }
    }

    inner class ShowTryProLaterCommand(
        strategyType: Class<*>,
        tag: String
    ) : ViewCommand<LimitReachedMvpView>(
        strategyType, tag
    ) {

        override fun a(view: LimitReachedMvpView) {
            view.showTryProLater()
        }
    }
}

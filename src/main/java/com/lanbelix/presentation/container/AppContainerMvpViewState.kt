/*
 * Relays each presenter call to the attached views and wraps it in a command object for the
 * command queue. Each method builds its command and runs beforeApply. If no view is attached, it
 * returns at that point. Otherwise it calls the same method on every view and then runs
 * afterApply. Every command uses SkipStrategy, so a call made with no view attached is not
 * replayed later.
 */
package com.lanbelix.presentation.container

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.lanbelix.domain.entity.AdInterstitial

class `AppContainerMvpView$$State` : MvpViewState<AppContainerMvpView>(), AppContainerMvpView {
    override fun showSnack(message: String) {
        val command = ShowSnackImmediatelyCommand(message)
        mViewCommands.beforeApply(command)
        // The early return skips afterApply, so the command only goes through the strategy's
        // before step.
        if (mViews == null || mViews.isEmpty()) return
        for (v in mViews) v.showSnack(message)
        mViewCommands.afterApply(command)
    }
    inner class ShowSnackImmediatelyCommand(m: String): ViewCommand<AppContainerMvpView>("showSnackImmediately", SkipStrategy::class.java) {
        val message = m
        /**
         * apply replays the stored message on a single view, while showSnack above calls every
         * view directly.
         */
        override fun apply(view: AppContainerMvpView) { view.showSnack(message) }
    }

    override fun initializeInterstitial(interstitial: AdInterstitial) {
        val command = InitializeInterstitialCommand(interstitial)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (v in mViews) v.initializeInterstitial(interstitial)
        mViewCommands.afterApply(command)
    }
    inner class InitializeInterstitialCommand(i: AdInterstitial): ViewCommand<AppContainerMvpView>("initializeInterstitial", SkipStrategy::class.java) {
        val interstitial = i
        override fun apply(view: AppContainerMvpView) { view.initializeInterstitial(interstitial) }
    }

    override fun restartActivity() {
        val command = RestartActivityCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (v in mViews) v.restartActivity()
        mViewCommands.afterApply(command)
    }
    /**
     * Takes no arguments, so there is no state to store.
     */
    inner class RestartActivityCommand: ViewCommand<AppContainerMvpView>("restartActivity", SkipStrategy::class.java) {
        override fun apply(view: AppContainerMvpView) { view.restartActivity() }
    }
}

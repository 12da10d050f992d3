/*
 * Relays showWheels to the attached views and wraps the arguments in a ShowWheelsCommand so they
 * can be reapplied later.
 */
package com.lanbelix.presentation.upsteps.compare

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.lanbelix.domain.WheelParams

/**
 * Records each WheelsCompareMvpView command through its strategy and replays it to views that attach later.
 */
class `WheelsCompareMvpView$$State` : MvpViewState<WheelsCompareMvpView>(), WheelsCompareMvpView {

    override fun showWheels(initial: WheelParams, replacement: WheelParams) {
        val command = ShowWheelsCommand(initial, replacement)
        mViewCommands.beforeApply(command)
        // beforeApply has already recorded the command, so it is stored for replay even with no
        // view attached; afterApply runs only after delivery.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showWheels(initial, replacement)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowWheelsCommand(val initial: WheelParams, val replacement: WheelParams) :
        ViewCommand<WheelsCompareMvpView>("showWheels", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WheelsCompareMvpView) {
            mvpView.showWheels(initial, replacement)
        }
    }
}

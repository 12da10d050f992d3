/*
 * Stands between UpStepsPresenter and its views. Each call becomes a command that is queued by its
 * strategy, sent to every attached view and then marked applied. Views that attach later get the
 * queued commands replayed.
 */
package com.lanbelix.presentation.upsteps

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.domain.WheelParams

/**
 * Records each UpStepsMvpView command through its strategy and replays it to views that attach later.
 */
class `UpStepsMvpView$$State` : MvpViewState<UpStepsMvpView>(), UpStepsMvpView {

    override fun showParams(params: WheelParams) {
        val command = ShowParamsCommand(params)
        // The command is queued before checking for views, so a call made while no view is
        // attached is still kept for replay.
        mViewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped and the command stays in the queue.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showParams(params)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Captures params so the same call can be replayed on a view that attaches later.
     */
    inner class ShowParamsCommand(val params: WheelParams) :
        ViewCommand<UpStepsMvpView>("showParams", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UpStepsMvpView) {
            mvpView.showParams(params)
        }
    }

    override fun onNativeAd(adResult: BaseAdResult<*>) {
        val command = OnNativeAdCommand(adResult)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.onNativeAd(adResult)
        }
        mViewCommands.afterApply(command)
    }

    inner class OnNativeAdCommand(val adResult: BaseAdResult<*>) :
        ViewCommand<UpStepsMvpView>("onNativeAd", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: UpStepsMvpView) {
            mvpView.onNativeAd(adResult)
        }
    }
}

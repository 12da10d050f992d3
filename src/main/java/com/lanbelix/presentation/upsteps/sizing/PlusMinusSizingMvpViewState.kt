/*
 * Stands between the presenter and any attached sizing views: each call is wrapped in a command
 * object, queued by its strategy, then forwarded to every attached view. The four methods share
 * one pattern, and the command classes only replay a stored argument. Because
 * AddToEndSingleStrategy drops an earlier command of the same name, calling showItems twice while
 * detached leaves one queued list, the second.
 */
package com.lanbelix.presentation.upsteps.sizing

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.lanbelix.domain.WheelParams
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.upsteps.UpStepsType

/**
 * Records each PlusMinusSizingMvpView command through its strategy and replays it to views that attach later.
 */
class `PlusMinusSizingMvpView$$State` : MvpViewState<PlusMinusSizingMvpView>(), PlusMinusSizingMvpView {

    override fun showItems(items: List<PlusMinusSizingItem>) {
        val command = ShowItemsCommand(items)
        // Queued before the view check so a call made while no view is attached is still kept and
        // replayed on attach.
        mViewCommands.beforeApply(command)
        // With no views, the call ends after queuing and afterApply is skipped.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showItems(items)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The name passed to ViewCommand is what the strategy matches when it removes an earlier
     * command of the same kind.
     */
    inner class ShowItemsCommand(val items: List<PlusMinusSizingItem>) :
        ViewCommand<PlusMinusSizingMvpView>("showItems", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PlusMinusSizingMvpView) {
            mvpView.showItems(items)
        }
    }

    override fun showParams(params: WheelParams) {
        val command = ShowParamsCommand(params)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showParams(params)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowParamsCommand(val params: WheelParams) :
        ViewCommand<PlusMinusSizingMvpView>("showParams", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PlusMinusSizingMvpView) {
            mvpView.showParams(params)
        }
    }

    override fun showType(type: UpStepsType) {
        val command = ShowTypeCommand(type)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showType(type)
        }
        mViewCommands.afterApply(command)
    }

    inner class ShowTypeCommand(val type: UpStepsType) :
        ViewCommand<PlusMinusSizingMvpView>("showType", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PlusMinusSizingMvpView) {
            mvpView.showType(type)
        }
    }

    override fun setLoadingState(state: LoadingState) {
        val command = SetLoadingStateCommand(state)
        mViewCommands.beforeApply(command)
        // Same early return as showItems: a loading state set before attach reaches the view only
        // by replay.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setLoadingState(state)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetLoadingStateCommand(val state: LoadingState) :
        ViewCommand<PlusMinusSizingMvpView>("setLoadingState", AddToEndSingleStrategy::class.java) {
        /**
         * Runs on replay, when a view attaches after the state was queued.
         */
        override fun apply(mvpView: PlusMinusSizingMvpView) {
            mvpView.setLoadingState(state)
        }
    }
}

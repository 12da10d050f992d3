package com.lanbelix.presentation.upsteps.sizing

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.lanbelix.domain.WheelParams
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.upsteps.UpStepsType

class `PlusMinusSizingMvpView$$State` : MvpViewState<PlusMinusSizingMvpView>(),
    PlusMinusSizingMvpView {
    override fun showItems(items: List<PlusMinusSizingItem>) {
        val command = ShowItemsCommand(items)
        // The command is recorded before the views are touched, so a view that attaches later
        // still receives it.
        c.a(command).b(c.a, command)
        // If a() returns true, the command stays stored for replay and the attached views are not
        // called now.
        if (a()) {
            return
        }
        for (view in u) {
            view.showItems(items)
        }
        // After every attached view has run the command, the strategy is told it has been applied.
        c.a(command).a(c.a, command)
    }

    override fun showParams(params: WheelParams) {
        val command = ShowParamsCommand(params)
        c.a(command).b(c.a, command)
        if (a()) {
            return
        }
        for (view in u) {
            view.showParams(params)
        }
        c.a(command).a(c.a, command)
    }

    override fun showType(type: UpStepsType) {
        val command = ShowTypeCommand(type)
        c.a(command).b(c.a, command)
        if (a()) {
            return
        }
        for (view in u) {
            view.showType(type)
        }
        c.a(command).a(c.a, command)
    }

    override fun setLoadingState(state: LoadingState) {
        val command = SetLoadingStateCommand(state)
        c.a(command).b(c.a, command)
        if (a()) {
            return
        }
        for (view in u) {
            view.setLoadingState(state)
        }
        c.a(command).a(c.a, command)
    }

    /**
     * Each command replays one view call on a view that attaches later.
     */
    inner class ShowItemsCommand(val items: List<PlusMinusSizingItem>) : ViewCommand<PlusMinusSizingMvpView>(AddToEndSingleStrategy::class.java,"showItems") {
        override fun a(viewObject: MvpView) {
            (viewObject as PlusMinusSizingMvpView).showItems(items)
        }
    }
    inner class ShowParamsCommand(val params: WheelParams) : ViewCommand<PlusMinusSizingMvpView>(AddToEndSingleStrategy::class.java,"showParams") {
        override fun a(viewObject: MvpView) {
            (viewObject as PlusMinusSizingMvpView).showParams(params)
        }
    }
    inner class ShowTypeCommand(val type: UpStepsType) : ViewCommand<PlusMinusSizingMvpView>(AddToEndSingleStrategy::class.java,"showType") {
        override fun a(viewObject: MvpView) {
            (viewObject as PlusMinusSizingMvpView).showType(type)
        }
    }
    inner class SetLoadingStateCommand(val state: LoadingState) : ViewCommand<PlusMinusSizingMvpView>(AddToEndSingleStrategy::class.java,"setLoadingState") {
        override fun a(viewObject: MvpView) {
            (viewObject as PlusMinusSizingMvpView).setLoadingState(state)
        }
    }
}

/*
 * Keeps every SuspensionParamsMvpView call so that views attached later still get the latest
 * screen state. Each interface method wraps its argument in an inner ViewCommand and registers it
 * with mViewCommands. It then forwards the call to each view in mViews and ends with afterApply. A
 * view that attaches later is brought up to date through each stored command's apply.
 */
package com.lanbelix.presentation.calc.suspensionparams

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.presentation.common.MeasurementSelectionItem

open class `SuspensionParamsMvpView$$State` :
    MvpViewState<SuspensionParamsMvpView>(),
    SuspensionParamsMvpView {

    /**
     * Because the command is registered before the view check, an ad result that arrives while no
     * view is attached still reaches the next view to attach.
     */
    final override fun onAd(result: BaseAdResult<*>) {
        val command = OnAdCommand(result)
        mViewCommands.beforeApply(command)

        // With no view attached the method returns here: afterApply is skipped, but the command
        // queued by beforeApply stays stored.
        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.onAd(result)
        }

        // afterApply runs only after every attached view has been called with the result.
        mViewCommands.afterApply(command)
    }
    /**
     * Keeps the ad result so that apply can repeat the same onAd call on a later view; the "onAd"
     * tag and AddToEndSingleStrategy set its queue handling.
     */
    open inner class OnAdCommand(val result: BaseAdResult<*>) :
        ViewCommand<SuspensionParamsMvpView>("onAd", AddToEndSingleStrategy::class.java) {
        final override fun apply(view: SuspensionParamsMvpView) {
            view.onAd(result)
        }
    }

    /**
     * Same order as onAd; under AddToEndSingleStrategy a newer fender value replaces the stored
     * command instead of adding another.
     */
    final override fun setFenderClearance(item: MeasurementSelectionItem) {
        val command = SetFenderClearanceCommand(item)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setFenderClearance(item)
        }

        mViewCommands.afterApply(command)
    }
    open inner class SetFenderClearanceCommand(val item: MeasurementSelectionItem) :
        ViewCommand<SuspensionParamsMvpView>("setFenderClearance", AddToEndSingleStrategy::class.java) {
        final override fun apply(view: SuspensionParamsMvpView) {
            view.setFenderClearance(item)
        }
    }

    /**
     * Queues the item first, so views that attach later still receive it through
     * SetWheelWellsClearanceCommand.
     */
    final override fun setWheelWellsClearance(item: MeasurementSelectionItem) {
        val command = SetWheelWellsClearanceCommand(item)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setWheelWellsClearance(item)
        }

        mViewCommands.afterApply(command)
    }
    open inner class SetWheelWellsClearanceCommand(val item: MeasurementSelectionItem) :
        ViewCommand<SuspensionParamsMvpView>("setWheelWellsClearance", AddToEndSingleStrategy::class.java) {
        final override fun apply(view: SuspensionParamsMvpView) {
            view.setWheelWellsClearance(item)
        }
    }

    final override fun setSuspensionClearance(item: MeasurementSelectionItem) {
        val command = SetSuspensionClearanceCommand(item)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setSuspensionClearance(item)
        }

        mViewCommands.afterApply(command)
    }
    open inner class SetSuspensionClearanceCommand(val item: MeasurementSelectionItem) :
        ViewCommand<SuspensionParamsMvpView>("setSuspensionClearance", AddToEndSingleStrategy::class.java) {
        final override fun apply(view: SuspensionParamsMvpView) {
            view.setSuspensionClearance(item)
        }
    }

    /**
     * If no view is attached, the scrub radius stays queued for the next view that attaches.
     */
    final override fun setScrubRadius(item: MeasurementSelectionItem) {
        val command = SetScrubRadiusCommand(item)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) return

        for (view in mViews) {
            view.setScrubRadius(item)
        }

        mViewCommands.afterApply(command)
    }
    open inner class SetScrubRadiusCommand(val item: MeasurementSelectionItem) :
        ViewCommand<SuspensionParamsMvpView>("setScrubRadius", AddToEndSingleStrategy::class.java) {
        final override fun apply(view: SuspensionParamsMvpView) {
            view.setScrubRadius(item)
        }
    }
}

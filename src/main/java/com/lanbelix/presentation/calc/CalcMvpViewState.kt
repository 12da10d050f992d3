/*
 * Turns each call on the calculator view into a command object, passes it to the command queue's
 * strategy, forwards the call to every attached view and keeps the command so views that attach
 * later can be brought up to date. Each command class stores the call's arguments and replays them
 * through apply. All commands but the scroll command use the replace-latest strategy, while scroll
 * runs once.
 */
package com.lanbelix.presentation.calc

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategy
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.domain.entity.MeasurementSystem
import com.lanbelix.presentation.calc.compare.CompareResultsType
import com.lanbelix.presentation.calc.compare.WheelsCompareItem
import com.lanbelix.presentation.calc.entity.WheelSuspensionParams
import com.lanbelix.presentation.calc.view.model.OemWheel
import com.lanbelix.presentation.calc.view.model.ReplacementWheel

// Each call is recorded through its command's state strategy before being
// applied to the attached views, and passed to the strategy again afterwards.
class `CalcMvpView$$State` : MvpViewState<CalcMvpView>(), CalcMvpView {

    /**
     * The command is built first so that beforeApply can queue it even when no view is attached;
     * the queued copy is what a view receives when it attaches later.
     */
    override fun onParams(params: WheelSuspensionParams) {
        val command = OnParamsCommand(params)
        mViewCommands.beforeApply(command)
        // With no view attached, dispatch stops here and the second strategy step is skipped,
        // leaving only the recorded command.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.onParams(params)
        }
        // afterApply runs only after every view got the call; the replace-latest strategy leaves
        // the queue unchanged here, while the one-shot strategy removes the command.
        mViewCommands.afterApply(command)
    }

    /**
     * Both wheels travel in one command, so new wheels replace the whole earlier pair rather than
     * a single wheel.
     */
    override fun onWheels(oemWheel: OemWheel, replacementWheel: ReplacementWheel) {
        val command = OnWheelsCommand(oemWheel, replacementWheel)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.onWheels(oemWheel, replacementWheel)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Each ad slot has its own command and tag, so an OEM ad result never replaces a
     * replacement-wheel or banner ad result in the queue.
     */
    override fun onOemWheelAd(oemWheelAdResult: BaseAdResult<*>) {
        val command = OnOemWheelAdCommand(oemWheelAdResult)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.onOemWheelAd(oemWheelAdResult)
        }
        mViewCommands.afterApply(command)
    }

    override fun onReplacementWheelAd(replacementWheelAdResult: BaseAdResult<*>) {
        val command = OnReplacementWheelAdCommand(replacementWheelAdResult)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.onReplacementWheelAd(replacementWheelAdResult)
        }
        mViewCommands.afterApply(command)
    }

    override fun onBannerAd(bannerAdResult: BaseAdResult<*>) {
        val command = OnBannerAdCommand(bannerAdResult)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.onBannerAd(bannerAdResult)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Unlike the other methods, this one passes its strategy and tag when it builds the command;
     * with the one-shot strategy, a scroll sent while no view is attached waits in the queue, and
     * once it has run it is not replayed.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand(OneExecutionStateStrategy::class.java, "scrollToTop")
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.scrollToTop()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Only the last measurement system stays queued, so a view that attaches again sees just the
     * current one.
     */
    override fun setMeasurementSystem(measurementSystem: MeasurementSystem) {
        val command = SetMeasurementSystemCommand(measurementSystem)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setMeasurementSystem(measurementSystem)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Follows the same order as the other methods: queue the command, forward the call, then run
     * the post-apply step.
     */
    override fun onCompareWheels(wheels: List<WheelsCompareItem>, type: CompareResultsType) {
        val command = OnCompareWheelsCommand(wheels, type)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.onCompareWheels(wheels, type)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the params so that replaying the queued command passes the same value; apply only
     * calls the view and leaves the queue untouched.
     */
    inner class OnParamsCommand(val params: WheelSuspensionParams):
        ViewCommand<CalcMvpView>("onParams", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CalcMvpView) {
            view.onParams(params)
        }
    }

    inner class OnWheelsCommand(val oemWheel: OemWheel, val replacementWheel: ReplacementWheel) :
        ViewCommand<CalcMvpView>("onWheels", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CalcMvpView) {
            view.onWheels(oemWheel, replacementWheel)
        }
    }

    inner class OnOemWheelAdCommand(val oemWheelAdResult: BaseAdResult<*>) :
        ViewCommand<CalcMvpView>("onOemWheelAd", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CalcMvpView) {
            view.onOemWheelAd(oemWheelAdResult)
        }
    }

    inner class OnReplacementWheelAdCommand(val replacementWheelAdResult: BaseAdResult<*>) :
        ViewCommand<CalcMvpView>("onReplacementWheelAd", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CalcMvpView) {
            view.onReplacementWheelAd(replacementWheelAdResult)
        }
    }

    inner class OnBannerAdCommand(val bannerAdResult: BaseAdResult<*>) :
        ViewCommand<CalcMvpView>("onBannerAd", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CalcMvpView) {
            view.onBannerAd(bannerAdResult)
        }
    }

    /**
     * Strategy and tag come from the caller, so the call site decides how this command is queued.
     */
    inner class ScrollToTopCommand(strategy: Class<out StateStrategy>, tag: String) :
        ViewCommand<CalcMvpView>(tag, strategy) {
        override fun apply(view: CalcMvpView) {
            view.scrollToTop()
        }
    }

    inner class SetMeasurementSystemCommand(val measurementSystem: MeasurementSystem) :
        ViewCommand<CalcMvpView>("setMeasurementSystem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CalcMvpView) {
            view.setMeasurementSystem(measurementSystem)
        }
    }

    /**
     * apply passes both arguments back in their original order, so a replay matches the original
     * call.
     */
    inner class OnCompareWheelsCommand(val wheels: List<WheelsCompareItem>, val type: CompareResultsType) :
        ViewCommand<CalcMvpView>("onCompareWheels", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CalcMvpView) {
            view.onCompareWheels(wheels, type)
        }
    }

}

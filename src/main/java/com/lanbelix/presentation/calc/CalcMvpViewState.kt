package com.lanbelix.presentation.calc

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.domain.entity.MeasurementSystem
import com.lanbelix.presentation.calc.compare.CompareResultsType
import com.lanbelix.presentation.calc.entity.WheelSuspensionParams
import com.lanbelix.presentation.calc.view.model.OemWheel
import com.lanbelix.presentation.calc.view.model.ReplacementWheel

// Each call is recorded through its command's state strategy before being
// applied to the attached views, and passed to the strategy again afterwards.
class `CalcMvpView$$State` : MvpViewState<CalcMvpView>(), CalcMvpView {

    override fun onParams(params: WheelSuspensionParams) {
        val command = OnParamsCommand(params)
        // The strategy records the command before dispatch, so a view that attaches later still
        // gets it replayed.
        c.a(command).b(c.a, command)
        // When a() returns true, dispatch stops here and the second strategy step is skipped,
        // leaving only the recorded command.
        if (a()) return
        // The loop covers every attached view; with none attached, only the recorded command
        // remains.
        for (view in u) {
            view.onParams(params)
        }
        // The strategy is passed the command again after delivery, so it can act on the recorded
        // state, for example to drop a one-shot command.
        c.a(command).a(c.a, command)
    }

    override fun onWheels(oemWheel: OemWheel, replacementWheel: ReplacementWheel) {
        val command = OnWheelsCommand(oemWheel, replacementWheel)
        c.a(command).b(c.a, command)
        if (a()) return
        for (view in u) {
            view.onWheels(oemWheel, replacementWheel)
        }
        c.a(command).a(c.a, command)
    }

    override fun onOemWheelAd(oemWheelAdResult: BaseAdResult) {
        val command = OnOemWheelAdCommand(oemWheelAdResult)
        c.a(command).b(c.a, command)
        if (a()) return
        for (view in u) {
            view.onOemWheelAd(oemWheelAdResult)
        }
        c.a(command).a(c.a, command)
    }

    override fun onReplacementWheelAd(replacementWheelAdResult: BaseAdResult) {
        val command = OnReplacementWheelAdCommand(replacementWheelAdResult)
        c.a(command).b(c.a, command)
        if (a()) return
        for (view in u) {
            view.onReplacementWheelAd(replacementWheelAdResult)
        }
        c.a(command).a(c.a, command)
    }

    override fun onBannerAd(bannerAdResult: BaseAdResult) {
        val command = OnBannerAdCommand(bannerAdResult)
        c.a(command).b(c.a, command)
        if (a()) return
        for (view in u) {
            view.onBannerAd(bannerAdResult)
        }
        c.a(command).a(c.a, command)
    }

    override fun scrollToTop() {
        // This is the only command built with OneExecutionStateStrategy, so a scroll is not
        // replayed again on each reattach the way the other calls are.
        val command = ScrollToTopCommand(OneExecutionStateStrategy::class.java, "scrollToTop")
        c.a(command).b(c.a, command)
        if (a()) return
        for (view in u) {
            view.scrollToTop()
        }
        c.a(command).a(c.a, command)
    }

    override fun setMeasurementSystem(measurementSystem: MeasurementSystem) {
        val command = SetMeasurementSystemCommand(measurementSystem)
        c.a(command).b(c.a, command)
        if (a()) return
        for (view in u) {
            view.setMeasurementSystem(measurementSystem)
        }
        c.a(command).a(c.a, command)
    }

    override fun onCompareWheels(wheels: List<*>, type: CompareResultsType) {
        // The wheel list is held as given, and the replay gets the same list object.
        val command = OnCompareWheelsCommand(wheels, type)
        c.a(command).b(c.a, command)
        if (a()) return
        for (view in u) {
            view.onCompareWheels(wheels, type)
        }
        c.a(command).a(c.a, command)
    }

    /**
     * The tag and AddToEndSingleStrategy are fixed here, so replay keeps only the newest params.
     */
    inner class OnParamsCommand(val params: WheelSuspensionParams):
        ViewCommand<CalcMvpView>(AddToEndSingleStrategy::class.java, "onParams") {
        /**
         * The cast relies on this state being attached only to CalcMvpView instances; any other
         * view throws ClassCastException.
         */
        override fun a(view: MvpView) {
            (view as CalcMvpView).onParams(params)
        }
    }

    /**
     * Both wheels travel in one command, so a replay always restores them as a matching pair.
     */
    inner class OnWheelsCommand(val oemWheel: OemWheel, val replacementWheel: ReplacementWheel) :
        ViewCommand<CalcMvpView>(AddToEndSingleStrategy::class.java, "onWheels") {
        override fun a(view: MvpView) {
            (view as CalcMvpView).onWheels(oemWheel, replacementWheel)
        }
    }

    /**
     * Each ad slot has its own tag, so the three ad results are replayed independently of each
     * other.
     */
    inner class OnOemWheelAdCommand(val oemWheelAdResult: BaseAdResult) :
        ViewCommand<CalcMvpView>(AddToEndSingleStrategy::class.java, "onOemWheelAd") {
        override fun a(view: MvpView) {
            (view as CalcMvpView).onOemWheelAd(oemWheelAdResult)
        }
    }

    inner class OnReplacementWheelAdCommand(val replacementWheelAdResult: BaseAdResult) :
        ViewCommand<CalcMvpView>(AddToEndSingleStrategy::class.java, "onReplacementWheelAd") {
        override fun a(view: MvpView) {
            (view as CalcMvpView).onReplacementWheelAd(replacementWheelAdResult)
        }
    }

    inner class OnBannerAdCommand(val bannerAdResult: BaseAdResult) :
        ViewCommand<CalcMvpView>(AddToEndSingleStrategy::class.java, "onBannerAd") {
        override fun a(view: MvpView) {
            (view as CalcMvpView).onBannerAd(bannerAdResult)
        }
    }

    /**
     * Unlike the others, strategy and tag come from the caller; scrollToTop passes a one-shot
     * strategy here.
     */
    inner class ScrollToTopCommand(strategy: Class<*>, tag: String) :
        ViewCommand<CalcMvpView>(strategy, tag) {
        override fun a(view: MvpView) {
            (view as CalcMvpView).scrollToTop()
        }
    }

    inner class SetMeasurementSystemCommand(val measurementSystem: MeasurementSystem) :
        ViewCommand<CalcMvpView>(AddToEndSingleStrategy::class.java, "setMeasurementSystem") {
        override fun a(view: MvpView) {
            (view as CalcMvpView).setMeasurementSystem(measurementSystem)
        }
    }

    /**
     * A new comparison replaces the recorded one whatever its type, because the tag does not
     * include the type.
     */
    inner class OnCompareWheelsCommand(val wheels: List<*>, val type: CompareResultsType) :
        ViewCommand<CalcMvpView>(AddToEndSingleStrategy::class.java, "onCompareWheels") {
        override fun a(view: MvpView) {
            (view as CalcMvpView).onCompareWheels(wheels, type)
        }
    }

}

package com.lanbelix.presentation.upsteps

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.domain.WheelParams

class `UpStepsMvpView$$State` : MvpViewState<UpStepsMvpView>(), UpStepsMvpView  {

    /**
     * The command is queued first so it can be replayed to views attached later, even when none
     * are attached now.
     */
    override fun showParams(params: WheelParams) {
        val command = ShowParamsCommand(params)
        this.c.a(command).b(this.c.a, command)
        // When no view can receive commands it stays queued and is delivered on attach instead of
        // now.
        if (this.a()) {
            return
        }
        val iterator = this.u.iterator()
        while(iterator.hasNext()) {
            val view = iterator.next() as UpStepsMvpView
            view.showParams(params)
        }
        // Runs after delivery so the strategy can update the queue now that the call has been
        // applied.
        val c = this.c
        c.a(command).a(c.a, command)
    }

    override fun onNativeAd(adResult: BaseAdResult<*>) {
        val command = OnNativeAdCommand(adResult)
        this.c.a(command).b(this.c.a, command)
        if (this.a()) {
            return
        }
        val iterator = this.u.iterator()
        while(iterator.hasNext()) {
            val view = iterator.next() as UpStepsMvpView
            view.onNativeAd(adResult)
        }
        val c = this.c
        c.a(command).a(c.a, command)
    }

    /**
     * The tag "showParams" identifies the command within its strategy and must stay unique per
     * method.
     */
    inner class ShowParamsCommand(val params: WheelParams) :
        ViewCommand<UpStepsMvpView>(
            AddToEndSingleStrategy::class.java,
            "showParams"
        ) {
        override fun a(view: UpStepsMvpView) {
            view.showParams(params)
        }
    }

    inner class OnNativeAdCommand(val adResult: BaseAdResult<*>) :
        ViewCommand<UpStepsMvpView>(
            AddToEndSingleStrategy::class.java,
            "onNativeAd"
        ) {
        override fun a(view: UpStepsMvpView) {
            view.onNativeAd(adResult)
        }
    }
}

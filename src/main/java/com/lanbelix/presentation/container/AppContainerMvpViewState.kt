package com.lanbelix.presentation.container

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.lanbelix.domain.entity.AdInterstitial

class `AppContainerMvpView$$State` : MvpViewState<AppContainerMvpView>(), AppContainerMvpView {
    override fun showSnack(message: String) {
        val command = ShowSnackImmediatelyCommand(message)
        // Records the command before delivery and again after it, following the view-state
        // protocol.
        c.a(command).b(c.a, command)
        // With no attached view, nothing is delivered.
        if (this.a()) return
        for (v in u) v.showSnack(message)
        c.a(command).a(c.a, command)
    }
    /**
     * The tag differs from the method name; either way SkipStrategy never replays it.
     */
    inner class ShowSnackImmediatelyCommand(m: String): ViewCommand<AppContainerMvpView>(SkipStrategy::class.java, "showSnackImmediately") {
        val message = m
        override fun a(view: MvpView) { (view as AppContainerMvpView).showSnack(message) }
    }

    override fun initializeInterstitial(interstitial: AdInterstitial) {
        val command = InitializeInterstitialCommand(interstitial)
        c.a(command).b(c.a, command)
        if (this.a()) return
        for (v in u) v.initializeInterstitial(interstitial)
        c.a(command).a(c.a, command)
    }
    inner class InitializeInterstitialCommand(i: AdInterstitial): ViewCommand<AppContainerMvpView>(SkipStrategy::class.java, "initializeInterstitial") {
        val interstitial = i
        override fun a(view: MvpView) { (view as AppContainerMvpView).initializeInterstitial(interstitial) }
    }

    override fun restartActivity() {
        val command = RestartActivityCommand()
        c.a(command).b(c.a, command)
        // The restart runs on each attached view; with none it is dropped.
        if (this.a()) return
        for (v in u) v.restartActivity()
        c.a(command).a(c.a, command)
    }
    inner class RestartActivityCommand: ViewCommand<AppContainerMvpView>(SkipStrategy::class.java, "restartActivity") {
        override fun a(view: MvpView) { (view as AppContainerMvpView).restartActivity() }
    }
}

/*
 * Commands the container presenter sends to its activity: show a message, set up an interstitial,
 * restart.
 */
package com.lanbelix.presentation.container

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lanbelix.domain.entity.AdInterstitial
import com.lanbelix.presentation.base.BaseMvpView

/**
 * SkipStrategy means these calls are not kept for views attached later.
 */
@StateStrategyType(value = SkipStrategy::class)
interface AppContainerMvpView: BaseMvpView {
    fun showSnack(message: String)
    fun initializeInterstitial(interstitial: AdInterstitial)
    fun restartActivity()
}

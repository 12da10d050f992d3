/*
 * Declares the single command of the compare screen; AddToEndSingleStrategy keeps only the latest
 * showWheels call for replay.
 */
package com.lanbelix.presentation.upsteps.compare

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lanbelix.domain.WheelParams
import com.lanbelix.presentation.base.BaseMvpView

@StateStrategyType(AddToEndSingleStrategy::class)
interface WheelsCompareMvpView : BaseMvpView {
    fun showWheels(initial: WheelParams, replacement: WheelParams)
}

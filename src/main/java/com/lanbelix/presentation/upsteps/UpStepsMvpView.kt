/*
 * Commands the up-steps presenter sends to its screen. With AddToEndSingleStrategy, only the
 * latest call of each command is kept and replayed when a view reattaches.
 */
package com.lanbelix.presentation.upsteps

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.domain.WheelParams
import com.lanbelix.presentation.base.BaseMvpView

@StateStrategyType(AddToEndSingleStrategy::class)
interface UpStepsMvpView:BaseMvpView {

    fun showParams(params: WheelParams)

    fun onNativeAd(adResult: BaseAdResult<*>)
}

/*
 * Declares what the suspension parameters screen can be told to show: one ad result and four
 * values that each come as a MeasurementSelectionItem. The StateStrategyType on the interface
 * gives every method AddToEndSingleStrategy, the same strategy each command in the state class
 * names.
 */
package com.lanbelix.presentation.calc.suspensionparams

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.presentation.base.BaseMvpView
import com.lanbelix.presentation.common.MeasurementSelectionItem

@StateStrategyType(AddToEndSingleStrategy::class)
interface SuspensionParamsMvpView : BaseMvpView {

    fun onAd(result: BaseAdResult<*>)

    fun setFenderClearance(item: MeasurementSelectionItem)

    fun setWheelWellsClearance(item: MeasurementSelectionItem)

    fun setSuspensionClearance(item: MeasurementSelectionItem)

    fun setScrubRadius(item: MeasurementSelectionItem)
}

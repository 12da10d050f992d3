/*
 * Defines what the presenter can tell the wheel calculator screen to show: suspension parameters,
 * the OEM and replacement wheel pair, three ad slots, comparison results and the measurement
 * system, plus a scroll command.
 */
package com.lanbelix.presentation.calc

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.domain.entity.MeasurementSystem
import com.lanbelix.presentation.base.BaseMvpView
import com.lanbelix.presentation.calc.compare.CompareResultsType
import com.lanbelix.presentation.calc.compare.WheelsCompareItem
import com.lanbelix.presentation.calc.entity.WheelSuspensionParams
import com.lanbelix.presentation.calc.view.model.OemWheel
import com.lanbelix.presentation.calc.view.model.ReplacementWheel

/**
 * Each method inherits this strategy, so a later call replaces the earlier queued call of the same
 * method and only the latest is replayed to a view that attaches.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CalcMvpView : BaseMvpView {

    fun onParams(params: WheelSuspensionParams)

    fun onWheels(oemWheel: OemWheel, replacementWheel: ReplacementWheel)

    fun onOemWheelAd(oemWheelAdResult: BaseAdResult<*>)

    fun onReplacementWheelAd(replacementWheelAdResult: BaseAdResult<*>)

    fun onBannerAd(bannerAdResult: BaseAdResult<*>)

    fun scrollToTop()

    fun setMeasurementSystem(measurementSystem: MeasurementSystem)

    /**
     * The list and its type are sent together, so a replay always pairs the list with the type it
     * came with.
     */
    fun onCompareWheels(wheels: List<WheelsCompareItem>, type: CompareResultsType)

}

/*
 * Declares the commands sent to the wheel-parameters view: the OEM-or-replacement mode, the whole
 * params, the tire search type, each formatted size field and a loaded ad.
 */
package com.lanbelix.presentation.calc.wheelparams

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.domain.TireSearchType
import com.lanbelix.domain.WheelParams
import com.lanbelix.presentation.base.BaseMvpView
import com.lanbelix.presentation.common.FormattedDoubleItem

/**
 * With Moxy's AddToEndSingleStrategy, a new call replaces any queued call of the same method, so a
 * reattached view replays only the latest call of each command.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface WheelParamsMvpView : BaseMvpView {
    fun setupOemOrReplacement(oemOrReplacement: Boolean)
    fun setParams(params: WheelParams)
    fun selectTireSearchType(searchType: TireSearchType)
    fun setSectionWidth(sectionWidth: FormattedDoubleItem)
    fun setAspectRatio(aspectRatio: FormattedDoubleItem)
    fun setTireHeight(tireHeight: FormattedDoubleItem)
    fun setTireWidth(tireWidth: FormattedDoubleItem)
    fun setRimDiameter(rimDiameter: FormattedDoubleItem)
    fun setRimWidth(rimWidth: FormattedDoubleItem)
    fun setOffset(offset: FormattedDoubleItem)

    fun onAd(ad: BaseAdResult<*>)
}

/*
 * Builds AdsConfigCalc by passing each of five optional native ad slots through
 * AdNativeDataMapper, where a null slot stays null; the arguments are positional, so their order
 * must match AdsConfigCalc's constructor.
 */
package com.lanbelix.data.config.mapper

import com.lanbelix.data.config.entity.AdsConfigCalcData
import com.lanbelix.domain.entity.AdsConfigCalc
import com.lanbelix.domain.mapper.ObjectMapper

object AdsConfigCalcDataMapper : ObjectMapper<AdsConfigCalcData, AdsConfigCalc> {

    override fun map(from: AdsConfigCalcData): AdsConfigCalc = AdsConfigCalc(
        from.oemWheelAd?.let { AdNativeDataMapper.map(it) },
        from.replacementWheelAd?.let { AdNativeDataMapper.map(it) },
        from.bottomBanner?.let { AdNativeDataMapper.map(it) },
        from.wheelParamsAd?.let { AdNativeDataMapper.map(it) },
        from.suspensionParamsAd?.let { AdNativeDataMapper.map(it) }
    )

}

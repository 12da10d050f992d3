/*
 * Builds AdsConfigUpSteps from the optional upStepsAd and plusMinusSizing native ad slots, each
 * converted by AdNativeDataMapper and left null when absent.
 */
package com.lanbelix.data.config.mapper

import com.lanbelix.data.config.entity.AdsConfigUpStepsData
import com.lanbelix.domain.entity.AdsConfigUpSteps
import com.lanbelix.domain.mapper.ObjectMapper

object AdsConfigUpStepsDataMapper : ObjectMapper<AdsConfigUpStepsData, AdsConfigUpSteps> {

    override fun map(from: AdsConfigUpStepsData): AdsConfigUpSteps = AdsConfigUpSteps(
        from.upStepsAd?.let { AdNativeDataMapper.map(it) },
        from.plusMinusSizing?.let { AdNativeDataMapper.map(it) }
    )

}

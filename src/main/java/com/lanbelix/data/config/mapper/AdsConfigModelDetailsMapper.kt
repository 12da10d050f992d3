/*
 * Builds AdsConfigModelDetails from three optional native ad slots (wheels, additional info and
 * bottom banner), each mapped by AdNativeDataMapper; a null slot stays null.
 */
package com.lanbelix.data.config.mapper

import com.lanbelix.data.config.entity.AdsConfigModelDetailsData
import com.lanbelix.domain.entity.AdsConfigModelDetails
import com.lanbelix.domain.mapper.ObjectMapper

object AdsConfigModelDetailsMapper : ObjectMapper<AdsConfigModelDetailsData, AdsConfigModelDetails> {

    override fun map(from: AdsConfigModelDetailsData): AdsConfigModelDetails = AdsConfigModelDetails(
        from.wheelsAd?.let { AdNativeDataMapper.map(it) },
        from.additionalInfoAd?.let { AdNativeDataMapper.map(it) },
        from.bottomBanner?.let { AdNativeDataMapper.map(it) }
    )

}

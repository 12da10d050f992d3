/*
 * Builds Ads from an optional model-details interstitial and an optional list of native article
 * ads; either one stays null when missing rather than becoming empty.
 */
package com.lanbelix.data.config.mapper

import com.lanbelix.data.config.entity.AdsData
import com.lanbelix.domain.entity.Ads
import com.lanbelix.domain.mapper.ObjectMapper

object AdsDataMapper : ObjectMapper<AdsData, Ads> {

    override fun map(from: AdsData): Ads = Ads(
        from.interstitialModelDetails?.let { AdInterstitialDataMapper.map(it) },
        from.nativeArticlesList?.let { AdNativeDataMapper.mapAll(it) }
    )

}

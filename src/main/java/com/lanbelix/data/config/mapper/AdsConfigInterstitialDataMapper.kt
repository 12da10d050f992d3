/*
 * Builds AdsConfigInterstitial holding one Ad made from the id of limitRewarded, constructed
 * directly rather than through AdDataMapper.
 */
package com.lanbelix.data.config.mapper

import com.lanbelix.data.config.entity.AdsConfigInterstitialData
import com.lanbelix.domain.entity.Ad
import com.lanbelix.domain.entity.AdsConfigInterstitial
import com.lanbelix.domain.mapper.ObjectMapper

class AdsConfigInterstitialDataMapper : ObjectMapper<AdsConfigInterstitialData, AdsConfigInterstitial> {

    override fun map(from: AdsConfigInterstitialData): AdsConfigInterstitial =
        AdsConfigInterstitial(Ad(from.limitRewarded.id))

}

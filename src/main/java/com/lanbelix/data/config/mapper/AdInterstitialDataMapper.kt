/*
 * Converts an interstitial config into the domain AdInterstitial, with ADMOB as advertiser; its
 * show entries go through InterstitialShowDataMapper.mapAll, and a null list becomes an empty one.
 */
package com.lanbelix.data.config.mapper

import com.lanbelix.data.config.entity.AdInterstitialData
import com.lanbelix.domain.entity.AdInterstitial
import com.lanbelix.domain.entity.Advertiser
import com.lanbelix.domain.mapper.ObjectMapper

object AdInterstitialDataMapper : ObjectMapper<AdInterstitialData, AdInterstitial> {

    override fun map(from: AdInterstitialData): AdInterstitial = AdInterstitial(
        from.id,
        from.shows?.let { InterstitialShowDataMapper.mapAll(it) } ?: emptyList(),
        Advertiser.ADMOB
    )

}

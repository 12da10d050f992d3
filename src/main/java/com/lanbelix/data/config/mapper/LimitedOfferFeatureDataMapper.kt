/*
 * Copies the enabled flag and the offer frequency in days from config data into the domain
 * LimitedOfferFeature, in that order.
 */
package com.lanbelix.data.config.mapper

import com.lanbelix.data.config.entity.LimitedOfferFeatureData
import com.lanbelix.domain.entity.LimitedOfferFeature
import com.lanbelix.domain.mapper.ObjectMapper

class LimitedOfferFeatureDataMapper : ObjectMapper<LimitedOfferFeatureData, LimitedOfferFeature> {
    override fun map(from: LimitedOfferFeatureData): LimitedOfferFeature {
        return LimitedOfferFeature(from.enabled, from.offerFrequencyDays)
    }
}

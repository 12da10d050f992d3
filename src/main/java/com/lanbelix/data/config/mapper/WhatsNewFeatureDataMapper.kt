/*
 * Passes the overall and new-user maximum feature counts straight through from config data into
 * the domain WhatsNewFeature, in that order.
 */
package com.lanbelix.data.config.mapper

import com.lanbelix.data.config.entity.WhatsNewFeatureData
import com.lanbelix.domain.entity.WhatsNewFeature
import com.lanbelix.domain.mapper.ObjectMapper

class WhatsNewFeatureDataMapper : ObjectMapper<WhatsNewFeatureData, WhatsNewFeature> {
    override fun map(from: WhatsNewFeatureData): WhatsNewFeature = WhatsNewFeature(
        from.maxFeaturesCount,
        from.maxFeaturesNewUserCount
    )
}

/*
 * Converts a banner config into the domain AdBanner, keeping its id and enabled flag and always
 * setting the advertiser to ADMOB.
 */
package com.lanbelix.data.config.mapper

import com.lanbelix.data.config.entity.AdBannerData
import com.lanbelix.domain.entity.AdBanner
import com.lanbelix.domain.entity.Advertiser
import com.lanbelix.domain.mapper.ObjectMapper

class AdBannerDataMapper : ObjectMapper<AdBannerData, AdBanner> {

    override fun map(from: AdBannerData): AdBanner = AdBanner(from.id, from.enabled, Advertiser.ADMOB)

}

/*
 * Builds AdsConfigSearch from three native ad slots mapped by AdNativeDataMapper; there is no null
 * check here, so these source fields must be non-null types.
 */
package com.lanbelix.data.config.mapper

import com.lanbelix.data.config.entity.AdsConfigSearchData
import com.lanbelix.domain.entity.AdsConfigSearch
import com.lanbelix.domain.mapper.ObjectMapper

class AdsConfigSearchDataMapper : ObjectMapper<AdsConfigSearchData, AdsConfigSearch> {

    override fun map(from: AdsConfigSearchData): AdsConfigSearch = AdsConfigSearch(
        AdNativeDataMapper.map(from.nativeBannerSearch),
        AdNativeDataMapper.map(from.searchByTireAndRimsModels),
        AdNativeDataMapper.map(from.searchByTireAndRimsTrimsAndYears)
    )

}

/*
 * Builds AdsConfigTireTests from the optional tests-list and test-details native ad slots, each
 * converted by AdNativeDataMapper and left null when absent.
 */
package com.lanbelix.data.config.mapper

import com.lanbelix.data.config.entity.AdsConfigTireTestsData
import com.lanbelix.domain.entity.AdsConfigTireTests
import com.lanbelix.domain.mapper.ObjectMapper

object AdsConfigTireTestsDataMapper : ObjectMapper<AdsConfigTireTestsData, AdsConfigTireTests> {

    override fun map(from: AdsConfigTireTestsData): AdsConfigTireTests = AdsConfigTireTests(
        from.testsListAd?.let { AdNativeDataMapper.map(it) },
        from.testDetailsAd?.let { AdNativeDataMapper.map(it) }
    )

}

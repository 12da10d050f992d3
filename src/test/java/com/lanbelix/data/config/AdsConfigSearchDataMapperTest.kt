/*
 * Checks that the ads mapper copies each of the three configured search ads into its matching
 * slot, in the order the config lists them.
 */
package com.lanbelix.data.config

import com.lanbelix.data.config.entity.AdNativeData
import com.lanbelix.data.config.entity.AdsConfigSearchData
import com.lanbelix.data.config.mapper.AdsConfigSearchDataMapper
import org.junit.Assert.assertEquals
import org.junit.Test

class AdsConfigSearchDataMapperTest {

    /** Each search ad slot gets the ad configured for it. */
    @Test
    fun eachSlotGetsItsOwnAd() {
        // Every ad differs only by id, so each slot's id alone shows which input ad it received.
        fun ad(id: String) = AdNativeData(id, null, null, "banner", 0, null)
        val search = AdsConfigSearchDataMapper().map(AdsConfigSearchData(ad("search"), ad("models"), ad("trims")))
        assertEquals(listOf("search", "models", "trims"),
            listOf(search.searchAd.id, search.searchByTireAndRimsModels.id, search.searchByTireAndRimsTrimsAndYears.id))
    }
}

/*
 * Holds two optional native ad slots, one for the tests list and one for test details.
 */
package com.lanbelix.data.config.entity

import com.google.gson.annotations.SerializedName

data class AdsConfigTireTestsData(
    @SerializedName("tests_list") val testsListAd: AdNativeData?,
    @SerializedName("tests_details") val testDetailsAd: AdNativeData?
)

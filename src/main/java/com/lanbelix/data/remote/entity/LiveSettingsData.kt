/*
 * Holds settings read from JSON in three optional groups: tire test filters, URLs and feature
 * toggles. Every field at every level is nullable, so a group or value missing from the JSON stays
 * null.
 */
package com.lanbelix.data.remote.entity

import com.google.gson.annotations.SerializedName

data class LiveSettingsData(
    @SerializedName("tires_tests_query_params")
    val tireTestsFilters: TireTestsQueryParams?,
    @SerializedName("urls")
    val urls: Urls?,
    @SerializedName("feature_toggles")
    val featureToggle: FeatureToggles?
) {

    /**
     * The years and seasons filter lists can each be null on their own.
     */
    data class TireTestsQueryParams(
        @SerializedName("years")
        val years: List<Int>?,
        @SerializedName("seasons")
        val seasons: List<String>?
    )

    data class Urls(
        @SerializedName("tire_score_hint")
        val tireScoreHint: String?
    )

    /**
     * The Boolean? lets null stand for a toggle that was not sent.
     */
    data class FeatureToggles(
        @SerializedName("tire_tests_is_new")
        val tierTestsIsNew: Boolean?
    )
}

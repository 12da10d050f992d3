/*
 * Serializable arguments for the model details screen: make, model, generation and modification
 * slugs, the source the screen was opened from, and a home-button flag.
 */
package com.lanbelix.presentation.modeldetails

import com.lanbelix.data.remote.entity.v2.SearchParamsModificationsData
import java.io.Serializable

data class ModelDetailsScreenParams(
    val makeSlug: String,
    val modelSlug: String,
    val generationSlug: String,
    val modificationSlug: String,
    val source: Source,
    val showHowHomeButton: Boolean = false,
) : Serializable {

    /**
     * The string value differs from the constant name for some entries, such as the tire-metric
     * one.
     */
    enum class Source(val value: String) {
        SEARCH("search"),
        SEARCH_BY_RIM("search_by_rim"),
        SEARCH_BY_TIRE_METRIC("search_by_tire_iso_metric"),
        SEARCH_BY_TIRE_HF("search_by_tire_hf"),
        RECENT("recent"),
        FAVORITE("favorite"),
    }

    companion object {
        /**
         * Copies slugs from the modification, its generation, its model and the model's make; the
         * home-button flag keeps its false default.
         */
        fun fromModifications(
            it: SearchParamsModificationsData,
            source: Source,
        ): ModelDetailsScreenParams = ModelDetailsScreenParams(
            makeSlug = it.model.make.slug,
            modelSlug = it.model.slug,
            generationSlug = it.generation.slug,
            modificationSlug = it.slug,
            source = source,
        )
    }
}

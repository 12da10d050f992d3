/*
 * Records one viewed make, model, generation and modification, with the time it was seen and an
 * optional time it was added to favorites.
 */
package com.lanbelix.domain.entity.v2

import java.util.Date

data class HistoryItem(
        val makeSlug: String,
        val makeName: String,
        val modelSlug: String,
        val modelName: String,
        val generationSlug: String,
        val generationName: String,
        val modificationSlug: String,
        val modificationName: String,
        val image: String?,
        val dateSeen: Date,
        val addedToFavorites: Date?,
        val uid: String
)

/*
 * Room entity for the history table, recording a vehicle's make, model, generation and
 * modification as slug/name pairs, with when it was seen and, optionally, when it was favorited.
 */
package com.lanbelix.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Keyed by uid; image and dateAddedToFavorites may be null, and Room can store the Date columns
 * only through registered type converters.
 */
@Entity(tableName = "history")
data class HistoryFavoriteDbEntity(
        @JvmField val makeSlug: String,
        @JvmField val makeName: String,
        @JvmField val modelSlug: String,
        @JvmField val modelName: String,
        @JvmField val generationSlug: String,
        @JvmField val generationName: String,
        @JvmField val modificationSlug: String,
        @JvmField val modificationName: String,
        @JvmField val image: String?,
        @JvmField val dateSeen: Date,
        @JvmField val dateAddedToFavorites: Date?,
        @PrimaryKey @JvmField val uid: String
)

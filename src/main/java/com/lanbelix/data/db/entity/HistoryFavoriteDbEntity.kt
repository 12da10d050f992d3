package com.lanbelix.data.db.entity

import androidx.room.Entity
import java.util.Date

/**
 * History row; a null dateAddedToFavorites means the entry is not a favorite, and image may be
 * null.
 */
@Entity(tableName = "history")
data class HistoryFavoriteDbEntity(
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
        val dateAddedToFavorites: Date?,
        val uid: String
)

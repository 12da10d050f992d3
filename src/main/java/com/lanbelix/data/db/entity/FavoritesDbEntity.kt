/*
 * Room entity for the favorites table, holding one row per trim.
 */
package com.lanbelix.data.db.entity

import androidx.room.Entity

/**
 * With trim as the only key, a second row with the same trim collides with the stored one.
 */
@Entity(tableName = "favorites", primaryKeys = ["trim"])
data class FavoritesDbEntity(
        val trim: String,
        val make: String,
        val model: String,
        val year: Int,
        val addedToFavorites: String
)

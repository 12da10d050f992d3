/*
 * Room entity for the trim table, which pairs a slug with a markets value.
 */
package com.lanbelix.data.db.entity

import androidx.room.Entity

/**
 * The composite key lets one slug appear once for each distinct markets value.
 */
@Entity(tableName = "trim", primaryKeys = ["slug", "markets"])
data class TrimDbEntity(
        val slug: String,
        val markets: String
)

/*
 * Room entity keeping one row per trim, with its make, model, year and a last-seen date stored as
 * text.
 */
package com.lanbelix.data.db.entity

import androidx.room.Entity

@Entity(tableName = "trim_detail_show", primaryKeys = ["trim"])
data class ModelDetailShowDbEntity(
        val trim: String,
        val make: String,
        val model: String,
        val year: Int,
        val lastSeenDate: String
)

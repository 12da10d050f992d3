/*
 * Room entity for the tire_width table: slug-keyed rows that each carry a name.
 */
package com.lanbelix.data.db.entity

import androidx.room.Entity

@Entity(tableName = "tire_width", primaryKeys = ["slug"])
data class TireWidthDbEntity(
        val slug: String,
        val name: String
)

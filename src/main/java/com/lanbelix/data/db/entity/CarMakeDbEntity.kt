package com.lanbelix.data.db.entity

import androidx.room.Entity

/**
 * Rows of the "make" table; one field per column, with no primary key declared in this class.
 */
@Entity(tableName = "make")
data class CarMakeDbEntity(
        val slug: String,
        val name: String,
        val nameEn: String
)

/*
 * Room entity for the hf_tire_diameter table: slug-keyed rows that each carry a name.
 */
package com.lanbelix.data.db.entity

import androidx.room.Entity

@Entity(tableName = "hf_tire_diameter", primaryKeys = ["slug"])
data class HFTireDiameterDbEntity(
        val slug: String,
        val name: String
)

/*
 * A Gson-mapped car model reference that nests its make; only make and slug can be read outside
 * the class.
 */
package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName

class TireCarData(
    @SerializedName("make")
    val make: MakesDataBase,
    @SerializedName("name")
    private val name: String,
    @SerializedName("name_en")
    private val nameEn: String,
    @SerializedName("slug")
    val slug: String
)

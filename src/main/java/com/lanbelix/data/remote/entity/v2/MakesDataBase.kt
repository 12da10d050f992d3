/*
 * Short form of a make holding only slug and names, nested inside other records; toModel copies
 * these three fields into MakesBase unchanged.
 */
package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.v2.MakesBase

data class MakesDataBase(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("name_en")
    private val nameEn: String
) : DataModel<MakesBase> {
    override fun toModel(): MakesBase {
        return MakesBase(
            slug = slug,
            name = name,
            nameEn = nameEn
        )
    }
}

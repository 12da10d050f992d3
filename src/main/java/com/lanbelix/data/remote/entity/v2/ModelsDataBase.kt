/*
 * Short form of a model with slug and names only, nested inside SearchByModelData; toModel copies
 * the three fields into ModelsBase without change.
 */
package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.v2.ModelsBase

data class ModelsDataBase(
    @SerializedName("slug")
    private val slug: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("name_en")
    private val nameEn: String
) : DataModel<ModelsBase> {
    override fun toModel(): ModelsBase {
        return ModelsBase(
            slug = slug,
            name = name,
            nameEn = nameEn
        )
    }
}

/*
 * Turns one make record parsed from JSON by Gson into the domain Makes object. Keys are matched
 * through @SerializedName, and toModel copies each field one to one, with logo the only nullable
 * field.
 */
package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.v2.Makes

data class MakesData(
    @SerializedName("slug")
    private val slug: String,
    @SerializedName("name")
    private val name: String,
    @SerializedName("name_en")
    private val nameEn: String,
    @SerializedName("regions")
    private val regions: List<String>,
    @SerializedName("logo")
    private val logo: String?
) : DataModel<Makes> {
    override fun toModel(): Makes {
        return Makes(
            slug = slug,
            name = name,
            nameEn = nameEn,
            regions = regions,
            logo = logo
        )
    }
}

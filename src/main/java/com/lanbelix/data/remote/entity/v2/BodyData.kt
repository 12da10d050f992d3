package com.lanbelix.data.remote.entity.v2

import com.google.gson.annotations.SerializedName
import com.lanbelix.domain.entity.v2.Body

/**
 * Data model of car body.
 *
 * @property slug identificator of car type
 * @property name name of car type
 * @property image url to car image
 * @constructor Create [BodyData]
 */
data class BodyData(
    @SerializedName("slug")
    val slug: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("image")
    val image: String?
) : DataModel<Body> {

    /**
     * To body.
     *
     * @return [Body] domain model
     */
    override fun toModel(): Body {
        // The image is carried over as is and may be null when the body has no picture, so
        // consumers must handle a missing URL.
        return Body(
            slug = slug,
            name = name,
            image = image
        )
    }
}

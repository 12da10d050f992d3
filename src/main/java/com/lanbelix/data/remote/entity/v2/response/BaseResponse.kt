/*
 * Generic Gson envelope that maps the JSON "data" array to data and the optional "meta" object and
 * its count to meta.
 */
package com.lanbelix.data.remote.entity.v2.response

import com.google.gson.annotations.SerializedName

open class BaseResponse<T> {

    @SerializedName("data")
    lateinit var data: List<T>
        private set

    @SerializedName("meta")
    private var meta: Meta? = null

    data class Meta(
            @SerializedName("count")
            private val count: Int? = null
    )
}

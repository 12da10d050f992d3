/*
 * Gson model of an error body's code and message, where the no-argument constructor sets both to
 * null.
 */
package com.lanbelix.data.remote.exception

import com.google.gson.annotations.SerializedName

data class ApiErrorMessage(
        @SerializedName("code") val code: String?,
        @SerializedName("message") val message: String?
) {
    constructor() : this(code = null, message = null)
}

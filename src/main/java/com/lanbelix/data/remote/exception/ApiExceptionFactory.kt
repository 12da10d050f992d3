/*
 * Sends a request through an OkHttp chain and returns any 2xx response, but turns every other
 * status into a thrown ApiException subtype. The error body is read as text, logged, and then
 * parsed as ApiErrorMessage. Its code field picks the exception class, and its message becomes the
 * exception text.
 */
package com.lanbelix.data.remote.exception

import com.lanbelix.BuildConfig
import com.lanbelix.data.remote.interceptor.GZipUtils
import com.lanbelix.misc.GsonUtils
import com.lanbelix.misc.analytics.Analytics
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

object ApiExceptionFactory {

    @JvmStatic
    fun handleResponse(chain: Interceptor.Chain, request: Request): Response {
        val response = chain.proceed(request)

        val code = response.code
        // Statuses 200 to 299 are returned as they are, with the body left unread.
        if (code in 200..299) {
            return response
        }

        val decompressedBody = GZipUtils.decompressResponse(response)?.body
        // string() consumes the body, so it can be read only this once.
        val stringBody = decompressedBody?.string()

        HttpLoggingInterceptor.Logger.DEFAULT.log("ERROR[code=$code, message=$stringBody]")

        var message: String? = null
        var errorCode: String? = null

        // Malformed JSON is swallowed, which leaves message and errorCode null.
        try {
            stringBody?.let {
                val error = GsonUtils.getGson().fromJson(it, ApiErrorMessage::class.java)
                message = error?.message
                errorCode = error?.code
            }
        } catch (ignore: Exception) {
        }

        // Falls back to the raw body and then to an empty string, so message is non-null from here
        // on.
        message = message ?: stringBody ?: ""

        // Matches the JSON code field, not the HTTP status; for example, code
        // "session-token-expired" with message "x" throws TokenExpiredException("x").
        when (errorCode) {
            "400" -> throw ApiBadRequestException(message!!)
            "session-token-expired" -> throw TokenExpiredException(message!!)
            "app-key-invalid", "app-key-inactive" -> throw AppKeyInvalidException(message!!)
            "app-key-restricted" -> {
                // A restricted key is reported with build details before the exception is thrown.
                Analytics.track("app_key_restricted",
                        mapOf(
                                "app_id" to BuildConfig.APPLICATION_ID,
                                "ver_name" to BuildConfig.VERSION_NAME,
                                "debug" to BuildConfig.DEBUG,
                                "pckg" to BuildConfig::class.java.`package`.toString())
                )

                throw AppKeyInvalidException(message!!)
            }
            else -> throw ApiException(message!!)
        }
    }

}

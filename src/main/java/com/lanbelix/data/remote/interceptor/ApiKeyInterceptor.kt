/*
 * Adds the app key header, then lets ApiExceptionFactory.handleResponse run the request; only
 * AppKeyInvalidException is intercepted, and it is rethrown unchanged.
 */
package com.lanbelix.data.remote.interceptor

import com.lanbelix.data.remote.exception.ApiExceptionFactory
import com.lanbelix.data.remote.exception.AppKeyInvalidException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app key with every request. When the server refuses the key, onInvalidApiKey runs and
 * the error still reaches the caller.
 */
class ApiKeyInterceptor(
    private val userKey: String,
    private val onInvalidApiKey: () -> Unit
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any app key already on the request rather than adding a second one.
        val request = chain.request().newBuilder().header(HEADER_APP_KEY, userKey).build()
        try {
            return ApiExceptionFactory.handleResponse(chain, request)
        } catch (e: AppKeyInvalidException) {
            // The callback runs on the thread executing the call, before the exception propagates.
            onInvalidApiKey()
            throw e
        }
    }

    companion object {
        const val HEADER_APP_KEY = "X-App-Key"
    }
}

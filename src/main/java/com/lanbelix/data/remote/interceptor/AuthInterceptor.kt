/*
 * Checks connectivity, then adds identity headers and a token to each request and sends it through
 * ApiExceptionFactory.handleResponse. Subclasses supply the session and refresh tokens. A
 * TokenExpiredException leads to exactly one resend with the refresh token, and any 426 answer
 * triggers onVersionCodeExpired before the response is handled.
 */
package com.lanbelix.data.remote.interceptor

import com.lanbelix.data.remote.connection.ConnectionManager
import com.lanbelix.data.remote.connection.NoInternetException
import com.lanbelix.data.remote.exception.ApiExceptionFactory
import com.lanbelix.data.remote.exception.TokenExpiredException
import com.lanbelix.misc.security.SignatureVerificator
import com.lanbelix.presentation.AppState
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Signs each request with the app key, device, install and signature data and the session token.
 * The status request that issues tokens goes without one; with no token yet, or when the server
 * says it expired, a new one is fetched and the request sent once more. HTTP 426 means this
 * version is no longer served: onVersionCodeExpired runs.
 */
abstract class AuthInterceptor(
    @Suppress("unused") private val state: AppState,
    private val userKey: String,
    private val deviceId: String,
    private val connectionManager: ConnectionManager,
    private val sSuff: ByteArray,
    private val adMobProjectId: String,
    private val installationSource: String,
    private val verificator: SignatureVerificator,
    private val onVersionCodeExpired: () -> Unit
) : Interceptor {

    abstract fun getSessionToken(): String?

    abstract fun getRefreshToken(): String?

    private val signature: String by lazy { verificator.signatureDigest(sSuff) }

    override fun intercept(chain: Interceptor.Chain): Response {
        // Throws before the chain is touched, so nothing is sent while offline.
        if (!connectionManager.isConnected()) throw NoInternetException()
        val original = chain.request()
        // Matched on the end of the path, so any base URL ending in /mobile/status/ goes out
        // without a token and without the retry below.
        if (original.url.encodedPath.endsWith(STATUS_PATH)) {
            return send(chain, sign(original, null))
        }
        // Session token first; with none, the refresh token; with neither, the request goes
        // without the session header.
        val token = getSessionToken() ?: getRefreshToken()
        return try {
            send(chain, sign(original, token))
        } catch (e: TokenExpiredException) {
            // A second TokenExpiredException from this resend is not caught; with no refresh token
            // the first exception is rethrown.
            send(chain, sign(original, getRefreshToken() ?: throw e))
        }
    }

    private fun send(chain: Interceptor.Chain, request: Request): Response =
        ApiExceptionFactory.handleResponse(object : Interceptor.Chain by chain {
            // Only proceed is overridden; every other Chain member delegates to the real chain, so
            // handleResponse still sees the 426 response after the callback.
            override fun proceed(request: Request): Response =
                chain.proceed(request).also { if (it.code == HTTP_UPGRADE_REQUIRED) onVersionCodeExpired() }
        }, request)

    private fun sign(request: Request, token: String?): Request = request.newBuilder()
        .header(ApiKeyInterceptor.HEADER_APP_KEY, userKey)
        .header("X-Device-Id", deviceId)
        .header("X-Installation-Source", installationSource)
        .header("X-AdMob-Project", adMobProjectId)
        .header("X-App-Signature", signature)
        .apply { if (token != null) header(HEADER_SESSION_TOKEN, token) }
        .build()

    companion object {
        const val HEADER_SESSION_TOKEN = "X-Session-Token"
        const val STATUS_PATH = "/mobile/status/"
        const val HTTP_UPGRADE_REQUIRED = 426
    }
}

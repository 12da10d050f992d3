/*
 * Keeps the session token in memory and refreshes it from AuthApi's status call.
 */
package com.lanbelix.domain

import com.lanbelix.data.remote.AuthApi
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AuthRepository : BaseRepository(), IAuthRepository {

    @Inject lateinit var api: AuthApi

    private var token: String? = null

    override fun refreshToken(): Single<String> {
        return api.getStatus().map {
            it.token
        }.doOnSuccess {
            // Stored only on success: a failed refresh keeps the previous token, and the token is
            // null until the first success.
            this.token = it
        }
    }

    override fun getToken(): String? {
        return token
    }
}

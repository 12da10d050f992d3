/*
 * Declares auth token access: a synchronous read and an Rx refresh.
 */
package com.lanbelix.domain

import io.reactivex.Single

interface IAuthRepository {
    /**
     * Retrieve auth token
     * */
    fun getToken(): String?

    fun refreshToken(): Single<String>
}

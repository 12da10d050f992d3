/*
 * Declares one Retrofit GET that returns StatusData once through a Single.
 */
package com.lanbelix.data.remote

import com.lanbelix.data.remote.entity.StatusData

import io.reactivex.Single

import retrofit2.http.GET

interface AuthApi {

    @GET("/mobile/status/")
    fun getStatus(): Single<StatusData>
}

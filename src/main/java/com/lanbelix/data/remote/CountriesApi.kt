/*
 * Declares one Retrofit GET on the relative path json, resolved against the base URL, and maps the
 * response's country name and two-letter code.
 */
package com.lanbelix.data.remote

import com.google.gson.annotations.SerializedName

import io.reactivex.Single

import retrofit2.http.GET

interface CountriesApi {

    @GET("json")
    fun getLocation(): Single<LocationData>

    data class LocationData(
            @SerializedName("country") val name: String,
            @SerializedName("countryCode") val alpha2Code: String
    )

}

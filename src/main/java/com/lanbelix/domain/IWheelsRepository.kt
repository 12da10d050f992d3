package com.lanbelix.domain

import io.reactivex.Completable
import io.reactivex.Single

interface IWheelsRepository {
    /**
     * All filter values are passed as strings, year included.
     */
    fun getWheels(
            make: String,
            model: String,
            year: String,
            trim: String,
            region: String,
            tireSize: String,
            rimSize: String
    ): Single<*>

    fun clearWheels(): Completable

    /**
     * The wheels are stored under the given ISO id.
     */
    fun saveWheels(isoId: Long, wheels: List<*>): Completable
}

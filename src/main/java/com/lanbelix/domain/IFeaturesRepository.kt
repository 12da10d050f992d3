package com.lanbelix.domain

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Flags are read through a Single, while enabling them completes without a value.
 */
interface IFeaturesRepository {

    fun getFeatureFlags(): Single<*>

    fun enableFeatures(): Completable

    fun loadFeatures(): Single<*>
}

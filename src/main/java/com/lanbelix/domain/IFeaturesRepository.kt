package com.lanbelix.domain

import com.lanbelix.data.FeatureFlags
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Flags are read through a Single, while enabling them completes without a value.
 */
interface IFeaturesRepository {

    fun getFeatureFlags(): Single<FeatureFlags>

    /** Whether the limited offer is due: never for Pro, else by the remote config's frequency. */
    fun shouldShowLimitedOfferDialog(): Single<Boolean>

    /** Records now as the time of the last limited offer. */
    fun enableFeatures(): Completable
}

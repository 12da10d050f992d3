/*
 * Derives feature flags and the limited-offer dialog decision from the pro state in AppState,
 * remote config and a stored timestamp. shouldShowLimitedOfferDialog compares the current time
 * with the timestamp that enableFeatures writes, so calling enableFeatures restarts the interval
 * the dialog check measures.
 */
package com.lanbelix.data

import com.lanbelix.data.config.RemoteConfigApi
import com.lanbelix.data.sharedprefs.SharedPrefsApi
import com.lanbelix.domain.BaseRepository
import com.lanbelix.domain.IFeaturesRepository
import com.lanbelix.presentation.AppState
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Singleton

@Singleton
class FeaturesRepository(
    val state: AppState,
    val remoteConfig: RemoteConfigApi,
    private val storage: SharedPrefsApi
) : BaseRepository(), IFeaturesRepository {

    companion object {
        private const val NONE = 0
    }

    override fun getFeatureFlags(): Single<FeatureFlags> {
        // fromCallable reads isPro when the Single is subscribed, not when it is built, so each
        // subscription sees the current pro state.
        return Single.fromCallable {
            val isPremium = state.isPro

            FeatureFlags(
                enableWatermark = !isPremium
            )
        }
    }

    override fun shouldShowLimitedOfferDialog(): Single<Boolean> {
        // Unlike getFeatureFlags, these checks run at call time; only the storage read and the
        // elapsed-time check are deferred to subscription.
        val isPremium = state.isPro

        if (isPremium)
            return Single.just(false)

        val limitedOffer = remoteConfig.getLimitedOfferFeature()

        if (!limitedOffer.enabled)
            return Single.just(false)

        if (limitedOffer.offerFrequencyDays < NONE)
            return Single.just(false)

        // A frequency of zero days means the dialog is offered every time, without reading
        // storage.
        if (limitedOffer.offerFrequencyDays == NONE)
            return Single.just(true)

        // With no stored timestamp 0L is used, so the period since the epoch exceeds any interval.
        // Example: 3 days is 259,200,000 ms; a last offer 4 days ago gives about 345,600,000 ms,
        // so the result is true.
        return storage.getLo().toSingle(0L)
            .map {
                val lastTime = Date(it)
                val actualLimitedOffer = remoteConfig.getLimitedOfferFeature()
                val frequencyTime = actualLimitedOffer.offerFrequencyDays

                val period = System.currentTimeMillis() - lastTime.time
                // time to offer if last offer didnt happen or
                // somehow frequency parameter was changed and new value of offerTime passed and
                // its actually in the future if we calculate it based on now time
                return@map period > TimeUnit.DAYS.toMillis(frequencyTime.toLong()) || period < 0L
            }
    }

    override fun enableFeatures(): Completable {
        return storage.setLo(System.currentTimeMillis())
    }
}

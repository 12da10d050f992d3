/*
 * Enforces daily limits on searches and calculations for non-pro users, keeping one
 * UsageHistoryData record of day key and count per kind in shared preferences. Each check loads
 * the record, compares its day with currentDayKey and its count with the limit from the remote
 * billing info, then allows, increments or fails. removeRestriction zeroes both records for today.
 * The pro check runs when a method is called, before any stream is subscribed.
 */
package com.lanbelix.domain

import com.lanbelix.data.config.RemoteConfigApi
import com.lanbelix.data.sharedprefs.SharedPrefsApi
import com.lanbelix.data.sharedprefs.entity.UsageHistoryData
import com.lanbelix.domain.exception.CalcLimitReachedException
import com.lanbelix.domain.exception.SearchLimitReachedException
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.AppState
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Calendar
import javax.inject.Singleton

/**
 * Tracks the daily search and calculation usage; pro subscribers are not limited.
 */
@Singleton
class RestrictionsRepository(
    private val appState: AppState,
    private val remoteConfig: RemoteConfigApi,
    private val sharedPrefsApi: SharedPrefsApi
) : IRestrictionsRepository {

    // cached and reused instance
    private val calendar = Calendar.getInstance()

    /**
     * Reports whether another calculation is allowed without counting it; a missing record
     * defaults to day 0, which is earlier than any real day key, so it yields true.
     */
    override fun peekDailyCalcUsageLimit(): Single<Boolean> {
        if (appState.isPro) {
            return Single.just(true)
        }
        return sharedPrefsApi.getCalcHistory()
            .toSingle(UsageHistoryData(0L, 0))
            .flatMap { history ->
                val currentDay = currentDayKey()
                // A stored day equal to or later than today counts as today; an earlier stored day
                // means a new day with nothing counted yet.
                if (currentDay <= history.day) {
                    val calcPerDay = remoteConfig.getBillingInfo().limit.calcDailyLimit
                    Single.just(history.used < calcPerDay)
                } else {
                    Single.just(true)
                }
            }
    }

    override fun incrementSearchDailyUsageCount(): Completable {
        if (appState.isPro) {
            return Completable.complete()
        }
        return sharedPrefsApi.getSearchHistory()
            .toSingle(UsageHistoryData(0L, 0))
            .flatMapCompletable { history ->
                val currentDay = currentDayKey()
                // Example with a limit of 3: a record (today, 2) is saved as (today, 3), and the
                // next call finds 3 not below 3 and fails with SearchLimitReachedException.
                if (currentDay <= history.day) {
                    val limit = remoteConfig.getBillingInfo().limit.searchDailyLimit
                    if (history.used < limit) {
                        // The stored day is kept rather than replaced by today, so a stored day
                        // later than today stays in the record.
                        val newUsageInfo = UsageHistoryData(history.day, history.used + 1)
                        sharedPrefsApi.setSearchHistory(newUsageInfo)
                    } else {
                        Completable.error(SearchLimitReachedException())
                    }
                } else {
                    // On a new day the count restarts at 1 because this call itself is counted.
                    val newUsageInfo = UsageHistoryData(currentDay, 1)
                    sharedPrefsApi.setSearchHistory(newUsageInfo)
                }
            }
    }

    override fun removeRestriction(): Completable {
        if (appState.isPro) {
            // Reaching this method as pro is logged as an unexpected state, and nothing is
            // written.
            Analytics.trackError(
                "wtf_clear_usage_for_pro", IllegalStateException(), null
            )
            return Completable.complete()
        }
        val day = currentDayKey()
        // The search record is written first and the calc record only after it completes, so a
        // failing first write skips the second.
        return sharedPrefsApi.setSearchHistory(UsageHistoryData(day, 0))
            .andThen(sharedPrefsApi.setCalcHistory(UsageHistoryData(day, 0)))
    }

    /**
     * Mirrors incrementSearchDailyUsageCount for calculations, using calcDailyLimit and
     * CalcLimitReachedException.
     */
    override fun incrementCalcDailyUsageCount(): Completable {
        if (appState.isPro) {
            return Completable.complete()
        }
        return sharedPrefsApi.getCalcHistory()
            .toSingle(UsageHistoryData(0L, 0))
            .flatMapCompletable { history ->
                val currentDay = currentDayKey()
                if (currentDay <= history.day) {
                    val calcPerDay = remoteConfig.getBillingInfo().limit.calcDailyLimit
                    if (history.used < calcPerDay) {
                        val newUsageInfo = UsageHistoryData(history.day, history.used + 1)
                        sharedPrefsApi.setCalcHistory(newUsageInfo)
                    } else {
                        Completable.error(CalcLimitReachedException())
                    }
                } else {
                    val newUsageInfo = UsageHistoryData(currentDay, 1)
                    sharedPrefsApi.setCalcHistory(newUsageInfo)
                }
            }
    }

    /**
     * Builds a sortable key as year times 100000 plus day-of-year times 100; day-of-year adds at
     * most 36600, so every day of a later year gets a larger key and the <= comparisons follow
     * calendar order.
     */
    fun currentDayKey(): Long {
        val currentTimeMillis = appState.currentDate
        calendar.time = currentTimeMillis
        return calendar.get(Calendar.YEAR) * 100000L + calendar.get(Calendar.DAY_OF_YEAR) * 100L
    }

}

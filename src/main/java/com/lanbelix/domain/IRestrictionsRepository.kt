package com.lanbelix.domain

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Daily free usage of calculations and searches; Pro has no limits.
 */
interface IRestrictionsRepository {

    /** Whether one more calculation is allowed today, without counting it. */
    fun peekDailyCalcUsageLimit(): Single<Boolean>

    /** Counts one search; fails with SearchLimitReachedException once today's limit is spent. */
    fun incrementSearchDailyUsageCount(): Completable

    /** Counts one calculation; fails with CalcLimitReachedException once today's limit is spent. */
    fun incrementCalcDailyUsageCount(): Completable

    /** Resets both of today's counters (after a rewarded ad). */
    fun removeRestriction(): Completable
}

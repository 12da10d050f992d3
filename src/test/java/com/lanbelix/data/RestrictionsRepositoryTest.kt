/*
 * Exercises RestrictionsRepository's daily search and calculation limits against real Robolectric
 * SharedPreferences and a hand-written remote config. The repository reads usage counts through
 * the same storage the test writes and checks. It reads the subscription from the shared AppState,
 * so a test can seed a history record or a pro subscription before calling the increment methods.
 * Each increment returns a Completable that either records one more use for today or fails with a
 * limit exception when the count already equals the limit.
 */
package com.lanbelix.data

import android.preference.PreferenceManager
import com.google.gson.Gson
import com.lanbelix.data.config.RemoteConfigApi
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.data.sharedprefs.entity.SubscriptionData
import com.lanbelix.data.sharedprefs.entity.UsageHistoryData
import com.lanbelix.domain.RestrictionsRepository
import com.lanbelix.domain.entity.BillingInfo
import com.lanbelix.domain.exception.CalcLimitReachedException
import com.lanbelix.domain.exception.SearchLimitReachedException
import com.lanbelix.presentation.AppState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RestrictionsRepositoryTest {

    private val app = RuntimeEnvironment.getApplication()
    private val storage = SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson())
    private val state = AppState(app, storage)

    /** Remote config answering only the billing info, with two searches and two calculations a day. */
    private val config = object : RemoteConfigApi {
        // The two 2s in the Limit are the daily search and calculation limits the tests count up
        // to.
        override fun getBillingInfo() = BillingInfo("pro", null, BillingInfo.Limit(2, 2, true), null)
        // Any call to these members throws NotImplementedError, so the tests pass only while the
        // repository asks this config for nothing but billing info.
        override fun getUrlsConfig() = TODO()
        override fun getWhatsNewFeature() = TODO()
        override fun getLimitedOfferFeature() = TODO()
        override fun getFeatureToggle() = TODO()
        override fun getSubscriptionPrices() = TODO()
    }
    private val repository = RestrictionsRepository(state, config, storage)

    @Test
    fun searchesCountUpToTheDailyLimitThenFail() {
        repository.incrementSearchDailyUsageCount().blockingAwait()
        repository.incrementSearchDailyUsageCount().blockingAwait()

        // test() subscribes without throwing, so the third call's failure is checked as an error
        // event rather than caught as an exception.
        repository.incrementSearchDailyUsageCount().test().assertError(SearchLimitReachedException::class.java)
        // The refused attempt is not recorded: the stored count stays at the limit of 2.
        assertEquals(2, storage.getSearchHistory().blockingGet().used)
    }

    @Test
    fun calculationsCountUpToTheDailyLimitThenFail() {
        repository.incrementCalcDailyUsageCount().blockingAwait()
        // After one of two calculations, peek still answers true, so another is allowed; it turns
        // false only once the count reaches the limit.
        assertTrue(repository.peekDailyCalcUsageLimit().blockingGet())
        repository.incrementCalcDailyUsageCount().blockingAwait()

        assertFalse(repository.peekDailyCalcUsageLimit().blockingGet())
        repository.incrementCalcDailyUsageCount().test().assertError(CalcLimitReachedException::class.java)
    }

    @Test
    fun aNewDayStartsTheCountAgain() {
        val today = repository.currentDayKey()
        // A record dated 100 day keys before today stands for any past day; only its day differing
        // from today matters.
        storage.setSearchHistory(UsageHistoryData(today - 100, 2)).blockingAwait()

        repository.incrementSearchDailyUsageCount().blockingAwait()

        val history = storage.getSearchHistory().blockingGet()
        // The stale count of 2 is dropped rather than added to, so one increment leaves today with
        // 1 use; used is widened to Long so both values compare in one list.
        assertEquals(listOf(today, 1L), listOf(history.day, history.used.toLong()))
    }

    @Test
    fun proHasNoLimit() {
        val today = repository.currentDayKey()
        storage.setSearchHistory(UsageHistoryData(today, 2)).blockingAwait()
        storage.setCalcHistory(UsageHistoryData(today, 2)).blockingAwait()
        // Pro the way BillingRepository sets it: the purchase's subscription stored, then taken by the state.
        val sub = SubscriptionData(isPro = true, purchaseToken = "token", sku = "pro")
        storage.saveSubscription(sub).blockingAwait()
        state.subscriptionData = sub

        repository.incrementSearchDailyUsageCount().blockingAwait()
        repository.incrementCalcDailyUsageCount().blockingAwait()
        assertTrue(repository.peekDailyCalcUsageLimit().blockingGet())
        // With pro, the increments neither fail at the seeded limit of 2 nor raise the stored
        // count.
        assertEquals(2, storage.getSearchHistory().blockingGet().used)
    }
}

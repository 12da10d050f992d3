/*
 * Builds the dependencies the wheel and suspension presenters take, so those presenters can run
 * without their fragments. Calculations go through CalcRepository on ServerApis, and the daily
 * limit comes from RestrictionsRepository reading a fixed billing config. Monetization answers
 * every call with an empty result. RecordingRouter stores each navigation and hands results to
 * their registered listeners, so a SimpleSelectionViewModel's answer reaches the presenter that
 * asked for it. waitFor runs the main looper, because presenter answers are delivered there.
 */
package com.lanbelix.presentation.calc.params

import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.lanbelix.ads.nativead.loading.EmptyResult
import com.lanbelix.data.ServerApis
import com.lanbelix.data.config.RemoteConfigApi
import com.lanbelix.data.resources.ResourcesManager
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.domain.CalcRepository
import com.lanbelix.domain.IMonetizationRepository
import com.lanbelix.domain.RestrictionsRepository
import com.lanbelix.domain.entity.BillingInfo
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.navigation.sherpa.IRouter
import io.reactivex.Single
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The calculator's data side as the component builds it (CalcRepository on the replacement server,
 * RestrictionsRepository on the app's shared preferences) with [calcsPerDay] calculations a day, a
 * router that records navigation and hands results back to their listeners, and ads that never fill.
 */
class CalcGraph(calcsPerDay: Int = 5) {
    val app = RuntimeEnvironment.getApplication()
    val storage = SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson())
    val state = AppState(app, storage)
    private val config = object : RemoteConfigApi {
        override fun getBillingInfo() = BillingInfo("pro", null, BillingInfo.Limit(5, calcsPerDay, false), null)
        override fun getUrlsConfig() = TODO()
        override fun getWhatsNewFeature() = TODO()
        override fun getLimitedOfferFeature() = TODO()
        override fun getFeatureToggle() = TODO()
        override fun getSubscriptionPrices() = TODO()
    }
    val restrictions = RestrictionsRepository(state, config, storage)
    val calc = CalcRepository(ServerApis.api())
    val resources = ResourcesManager(app)
    /**
     * Every call, whatever the method, answers Single.just(EmptyResult.EMPTY), so only methods
     * returning a Single can be used through this object.
     */
    val monetization = Proxy.newProxyInstance(IMonetizationRepository::class.java.classLoader,
        arrayOf(IMonetizationRepository::class.java)) { _, _, _ -> Single.just(EmptyResult.EMPTY) } as IMonetizationRepository
    val router = RecordingRouter()

    /** Runs the main looper until [done] holds (the presenters subscribe on io and observe on main). */
    fun waitFor(done: () -> Boolean) {
        // Allows ten seconds, sleeping before each idle so io work has time to post its results.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Fails the test if done() still does not hold once the deadline passes.
        assertTrue(done())
    }
}

class RecordingRouter : IRouter {
    /**
     * Every navigate and backOrNavigate call in order, with its arguments, which tests read back
     * for selection data.
     */
    val navigations = mutableListOf<Pair<Int, Bundle?>>()
    /**
     * Each result is recorded before its listeners run.
     */
    val results = mutableListOf<Triple<String, Any, Int?>>()
    var backs = 0
    /**
     * Several listeners may share one result code; they run in the order they were added.
     */
    private val listeners = mutableMapOf<String, MutableList<(Any?) -> Unit>>()

    override fun navigateBack() { backs++ }
    override fun navigate(destinationId: Int, args: Bundle?, screenName: String?, screenArgs: Map<String, Any?>?) {
        navigations += destinationId to args
    }
    override fun backWithResult(resultCode: String, result: Any, destinationId: Int?, inclusive: Boolean) {
        results += Triple(resultCode, result, destinationId)
        // Listeners run inside this call, so the presenter has its answer before onSelected
        // returns. No back is counted for a result.
        listeners[resultCode]?.forEach { it(result) }
    }
    /**
     * Recorded like navigate; tests do not tell the two apart.
     */
    override fun backOrNavigate(destinationId: Int, args: Bundle?) { navigations += destinationId to args }
    override fun addResultListener(resultCode: String, onResult: (Any?) -> Unit) {
        listeners.getOrPut(resultCode) { mutableListOf() } += onResult
    }
}

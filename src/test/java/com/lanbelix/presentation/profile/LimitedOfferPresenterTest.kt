/*
 * Checks that tapping "got it" on the limited-offer dialog both records the dismissal and closes
 * the screen. A real `FeaturesRepository` over the default shared preferences decides whether the
 * dialog should show. A proxy router counts `navigateBack` calls in `backs`. The presenter saves
 * the dismissal through Rx, so the test polls the main looper until the router is called and only
 * then reads the repository again.
 */
package com.lanbelix.presentation.profile

import android.os.Looper
import android.preference.PreferenceManager
import com.google.gson.Gson
import com.lanbelix.data.FeaturesRepository
import com.lanbelix.data.billing.BillingHelper
import com.lanbelix.data.config.RemoteConfigApi
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.domain.BillingRepository
import com.lanbelix.domain.entity.BillingInfo
import com.lanbelix.domain.entity.LimitedOfferFeature
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.limitedoffer.LimitedOfferPresenter
import com.lanbelix.presentation.navigation.sherpa.IRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LimitedOfferPresenterTest {

    private val app = RuntimeEnvironment.getApplication()
    private val storage = SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson())
    private val state = AppState(app, storage)
    private val config = object : RemoteConfigApi {
        override fun getBillingInfo() = BillingInfo("pro", null, BillingInfo.Limit(1, 1, true), null)
        // The offer is switched on, so `shouldShowLimitedOfferDialog` starts out true and the test
        // can see it turn false.
        override fun getLimitedOfferFeature() = LimitedOfferFeature(true, 3)
        override fun getUrlsConfig() = TODO()
        override fun getWhatsNewFeature() = TODO()
        override fun getFeatureToggle() = TODO()
        override fun getSubscriptionPrices() = TODO()
    }
    private val features = FeaturesRepository(state, config, storage)
    private var backs = 0
    /**
     * The router answers every call with null and counts only `navigateBack`.
     */
    private val router = Proxy.newProxyInstance(IRouter::class.java.classLoader, arrayOf(IRouter::class.java)) { _, m, _ ->
        if (m.name == "navigateBack") backs++; null
    } as IRouter

    @Test
    fun gotItRemembersTheDismissalAndLeaves() {
        val presenter = LimitedOfferPresenter(features, BillingRepository(state, BillingHelper(app), storage, config), router)
        // Guards the starting state: without this check, a stored earlier dismissal would make the
        // final assertion pass for nothing.
        assertTrue(features.shouldShowLimitedOfferDialog().blockingGet())

        presenter.saveOfferDismissed()
        // Polls every 20 ms for at most 5 s, idling the main looper each round, until the
        // presenter has navigated back.
        val end = System.currentTimeMillis() + 5000
        while (backs == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(1, backs)
        // The dismissal is read back through the repository, so it is stored and not just held in
        // the presenter.
        assertFalse(features.shouldShowLimitedOfferDialog().blockingGet())
    }
}

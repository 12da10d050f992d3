package com.lanbelix.presentation.profile

import android.os.Looper
import android.preference.PreferenceManager
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.gson.Gson
import com.lanbelix.data.billing.BillingHelper
import com.lanbelix.data.config.RemoteConfigApi
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.domain.BillingRepository
import com.lanbelix.domain.IMonetizationRepository
import com.lanbelix.domain.RestrictionsRepository
import com.lanbelix.domain.entity.Ad
import com.lanbelix.domain.entity.BillingInfo
import com.lanbelix.domain.exception.CalcLimitReachedException
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.profile.limitreached.LimitReachedMvpView
import com.lanbelix.presentation.profile.limitreached.LimitReachedPresenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LimitReachedPresenterTest {

    private val app = RuntimeEnvironment.getApplication()
    private val storage = SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson())
    private val state = AppState(app, storage)
    private val config = object : RemoteConfigApi {
        override fun getBillingInfo() = BillingInfo("pro", null, BillingInfo.Limit(1, 1, true), null)
        override fun getUrlsConfig() = TODO()
        override fun getWhatsNewFeature() = TODO()
        override fun getLimitedOfferFeature() = TODO()
        override fun getFeatureToggle() = TODO()
        override fun getSubscriptionPrices() = TODO()
    }
    private val restrictions = RestrictionsRepository(state, config, storage)
    private var backs = 0
    private val router = proxy<IRouter> { name -> if (name == "navigateBack") backs++; null }
    private val monetization = proxy<IMonetizationRepository> { name -> if (name == "getCurrentAd") Ad("rewarded-unit") else null }
    private val presenter = LimitReachedPresenter(router, BillingRepository(state, BillingHelper(app), storage, config),
        monetization, restrictions, config)
    private val view = RecordingView()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun reachCalcLimit() {
        restrictions.incrementCalcDailyUsageCount().blockingAwait()
        restrictions.incrementCalcDailyUsageCount().test().assertError(CalcLimitReachedException::class.java)
    }

    @Test
    fun rewardedAdWithNoFillLeavesTheLimit() {
        reachCalcLimit()
        presenter.attachView(view)
        assertEquals(true, view.rewardOption)

        presenter.loadAdAndShow(activity)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true, false), view.loading)
        assertFalse(restrictions.peekDailyCalcUsageLimit().blockingGet())
        assertEquals(0, backs)
    }

    @Test
    fun earnedRewardClearsTheLimitAndLeaves() {
        reachCalcLimit()
        presenter.attachView(view)

        presenter.onUserEarnedReward(object : RewardItem {
            override fun getAmount() = 1
            override fun getType() = "reward"
        })
        waitFor { backs == 1 }

        assertTrue(restrictions.peekDailyCalcUsageLimit().blockingGet())
    }

    @Test
    fun purchaseAttemptWithoutPlayLeavesTheUserNonPro() {
        presenter.attachView(view)

        presenter.onProClick(activity)
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(state.isPro)
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(done())
    }

    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private class RecordingView : LimitReachedMvpView {
        var rewardOption: Boolean? = null
        val loading = mutableListOf<Boolean>()
        override fun setRewardAdOptionVisibility(visible: Boolean) { rewardOption = visible }
        override fun showLoading(show: Boolean) { loading.add(show) }
        override fun showTryProLater() {}
    }
}

/*
 * Tests that AdsLoader gives nothing to a pro subscriber: with subscriptionData marked pro, both
 * the single-ad load and the fallback-list load emit exactly NoAdForProResult.NO_AD_FOR_PRO and
 * then complete.
 */
package com.lanbelix.ads

import android.preference.PreferenceManager
import com.google.gson.Gson
import com.lanbelix.ads.nativead.loading.AdsLoader
import com.lanbelix.ads.nativead.loading.NoAdForProResult
import com.lanbelix.data.sharedprefs.SharedPreferencesStorage
import com.lanbelix.data.sharedprefs.entity.SubscriptionData
import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.AdNativeStyle
import com.lanbelix.domain.entity.AdType
import com.lanbelix.domain.entity.Advertiser
import com.lanbelix.presentation.AppState
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AdsLoaderTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * AppState stores its data through SharedPreferencesStorage over the application's default
     * preferences, with Gson as the storage's converter.
     */
    private val state = AppState(app, SharedPreferencesStorage(PreferenceManager.getDefaultSharedPreferences(app), Gson()))
    private val ad = AdNative("native-unit", Advertiser.ADMOB, AdType.NATIVE, AdNativeStyle.CARD_MEDIUM, 0, null)

    @Test
    fun nothingLoadsForPro() {
        // Set before the loader is built, so the loader sees the pro flag from the start.
        state.subscriptionData = SubscriptionData(isPro = true)
        val loader = AdsLoader(app, state)

        // assertResult needs exactly this one value followed by completion, so any extra emission
        // or error fails the test.
        loader.loadAd(ad).test().assertResult(NoAdForProResult.NO_AD_FOR_PRO)
        // The list has two entries, so a fallback would have a second ad to try, yet the result is
        // still the single pro value.
        loader.loadNativeAdsWithFallbacks(listOf(ad, ad)).test().assertResult(NoAdForProResult.NO_AD_FOR_PRO)
    }
}

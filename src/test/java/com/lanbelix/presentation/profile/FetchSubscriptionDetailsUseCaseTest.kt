/*
 * Checks which price the subscription-details use case emits first when billing cannot connect and
 * the price must come from Remote Config's fallback list. The user's country comes from
 * `StubServer`, which `SettingsRepository` reaches through `ServerApis.api()`. Each test sets the
 * country, calls `firstPrice()`, and compares the `priceWithCurrency` text. `resetServer` runs
 * after every test so one test's country never carries into the next.
 */
package com.lanbelix.presentation.profile

import com.lanbelix.data.ServerApis
import com.lanbelix.data.billing.BillingHelper
import com.lanbelix.data.config.RemoteConfigApi
import com.lanbelix.data.config.entity.SubscriptionPriceFallback
import com.lanbelix.domain.SettingsRepository
import com.lanbelix.presentation.profile.subscription.usecase.FetchSubscriptionDetailsUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.util.concurrent.TimeUnit

/** Billing cannot connect here, so the first price shown is Remote Config's fallback for the user's country. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FetchSubscriptionDetailsUseCaseTest {

    private val app = RuntimeEnvironment.getApplication()
    private val config = object : RemoteConfigApi {
        override fun getSubscriptionPrices() = listOf(
            SubscriptionPriceFallback("DE", "EUR 4.99", "19"),
            SubscriptionPriceFallback("US", "USD 5.99", "0")
        )
        override fun getBillingInfo() = TODO()
        override fun getLimitedOfferFeature() = TODO()
        override fun getUrlsConfig() = TODO()
        override fun getWhatsNewFeature() = TODO()
        override fun getFeatureToggle() = TODO()
    }

    /**
     * Builds the whole chain fresh on every call, so no cached country or price carries over
     * between tests.
     */
    private fun firstPrice(): String {
        val settings = SettingsRepository(app).also { it.countriesApi = ServerApis.api() }
        val useCase = FetchSubscriptionDetailsUseCase(settings, config, BillingHelper(app))
        val subscriber = useCase.fetchSubscriptionDetails().test()
        // Polls every 10 ms for at most 5 s until one value arrives, because the use case can emit
        // from another thread.
        subscriber.awaitCount(1, { Thread.sleep(10) }, TimeUnit.SECONDS.toMillis(5))
        subscriber.dispose()
        // `first()` throws if nothing arrived within the wait, so a silent stream fails here and
        // not at the assertion.
        return subscriber.values().first().priceWithCurrency
    }

    @After
    fun resetServer() = StubServer.reset()

    @Test
    fun userCountryPicksItsFallbackPrice() {
        // The lowercase "de" still selects the "DE" fallback, so this test also pins down that the
        // country match ignores case.
        StubServer.setCountry("de")
        assertEquals("EUR 4.99", firstPrice())
    }

    @Test
    fun countryWithoutFallbackGetsTheDefaultPrice() {
        // FR has no entry in the fallback list, so this price can only come from outside it.
        StubServer.setCountry("FR")
        assertEquals("USD 8.33", firstPrice())
    }
}

/*
 * Read-only contract implemented by RemoteConfigManager: each getter returns a domain entity built
 * from a remote value or its default. Subscription prices are the exception and come back as
 * data-layer SubscriptionPriceFallback items.
 */
package com.lanbelix.data.config

import com.lanbelix.data.config.entity.SubscriptionPriceFallback
import com.lanbelix.domain.entity.BillingInfo
import com.lanbelix.domain.entity.FeatureToggle
import com.lanbelix.domain.entity.LimitedOfferFeature
import com.lanbelix.domain.entity.UrlsConfig
import com.lanbelix.domain.entity.WhatsNewFeature

/**
 * Remote config API, returns various configured remote values
 */
interface RemoteConfigApi {

    fun getUrlsConfig(): UrlsConfig

    fun getWhatsNewFeature(): WhatsNewFeature

    fun getLimitedOfferFeature(): LimitedOfferFeature

    fun getFeatureToggle(): FeatureToggle

    fun getBillingInfo(): BillingInfo

    fun getSubscriptionPrices(): List<SubscriptionPriceFallback>
}

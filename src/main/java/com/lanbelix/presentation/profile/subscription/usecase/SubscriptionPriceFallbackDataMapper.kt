package com.lanbelix.presentation.profile.subscription.usecase

import com.lanbelix.data.config.entity.SubscriptionPriceFallback
import com.lanbelix.domain.SubscriptionDetails
import com.lanbelix.domain.mapper.ObjectMapper

internal class SubscriptionPriceFallbackDataMapper : ObjectMapper<SubscriptionPriceFallback, SubscriptionDetails> {
    override fun map(from: SubscriptionPriceFallback): SubscriptionDetails {
        // Fallback entries carry only a price, so the title and product id stay empty and the
        // period is always monthly.
        return SubscriptionDetails(title = "", sku = "", priceWithCurrency = from.price, period = "month")
    }
}

package com.lanbelix.presentation.profile.subscription.usecase

import com.lanbelix.data.config.entity.SubscriptionPriceFallback
import com.lanbelix.domain.SubscriptionDetails
import com.lanbelix.domain.mapper.ObjectMapper

internal class SubscriptionPriceFallbackDataMapper : ObjectMapper<SubscriptionPriceFallback, SubscriptionDetails> {
    override fun mapTo(from: SubscriptionPriceFallback): SubscriptionDetails {
        // Fallback entries carry only a price, so trial and cancellation texts stay empty and the
        // period is always monthly.
        return SubscriptionDetails(cancellationPolicy = "", freeTrial = "", price = from.price, period = "month")
    }
}

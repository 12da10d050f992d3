package com.lanbelix.data.billing

import com.android.billingclient.api.SkuDetails
import com.lanbelix.domain.SubscriptionDetails
import com.lanbelix.domain.mapper.ObjectMapper

class SkuDetailsDataMapper : ObjectMapper<SkuDetails, SubscriptionDetails> {

    fun toSubscriptionDetails(from: SkuDetails): SubscriptionDetails {
        val title = from.b.optString("title")
        val sku = from.b.optString("productId")
        // Currency code, a space, then the price
        val priceWithCurrency = "${from.b.optString("price_currency_code")} ${from.b.optString("price")}"
        val period = from.b.optString("subscriptionPeriod")
        return SubscriptionDetails(title, sku, priceWithCurrency, period)
    }

    override fun map(o: SkuDetails): SubscriptionDetails {
        return toSubscriptionDetails(o)
    }
}

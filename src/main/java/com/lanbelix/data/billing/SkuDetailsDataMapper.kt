/*
 * Builds the domain's subscription details from the raw JSON of a store product record, not from
 * its getters; map only hands off to toSubscriptionDetails.
 */
package com.lanbelix.data.billing

import com.android.billingclient.api.SkuDetails
import com.lanbelix.domain.SubscriptionDetails
import com.lanbelix.domain.mapper.ObjectMapper
import org.json.JSONObject

class SkuDetailsDataMapper : ObjectMapper<SkuDetails, SubscriptionDetails> {

    fun toSubscriptionDetails(from: SkuDetails): SubscriptionDetails {
        val json = JSONObject(from.originalJson)
        // optString does not throw on a missing key, so absent fields come through blank.
        val title = json.optString("title")
        val sku = json.optString("productId")
        // Currency code, a space, then the price
        val priceWithCurrency = "${json.optString("price_currency_code")} ${json.optString("price")}"
        val period = json.optString("subscriptionPeriod")
        return SubscriptionDetails(title, sku, priceWithCurrency, period)
    }

    override fun map(o: SkuDetails): SubscriptionDetails {
        return toSubscriptionDetails(o)
    }
}

/*
 * Turns a Play Billing purchase into the stored subscription record, taking the pro flag from the
 * purchase-state check.
 */
package com.lanbelix.data.sharedprefs.mapper

import com.android.billingclient.api.Purchase
import com.lanbelix.data.billing.utils.isPurchaseStateValid
import com.lanbelix.data.sharedprefs.entity.SubscriptionData
import com.lanbelix.domain.mapper.ObjectMapper

class PurchaseSubscriptionDataMapper : ObjectMapper<Purchase, SubscriptionData> {

    override fun map(from: Purchase): SubscriptionData {
        // sku keeps only the first product id, or null when the list is empty; products keeps the
        // whole list.
        return SubscriptionData(
            isPro = from.isPurchaseStateValid(),
            purchaseToken = from.purchaseToken,
            sku = from.products.firstOrNull(),
            orderId = from.orderId,
            json = from.originalJson,
            products = from.products
        )
    }
}

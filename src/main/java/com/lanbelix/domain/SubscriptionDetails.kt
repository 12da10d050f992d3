/*
 * Holds one subscription's title, sku, price text with currency, and period.
 */
package com.lanbelix.domain

data class SubscriptionDetails(
    val title: String,
    val sku: String,
    val priceWithCurrency: String,
    val period: String
)

/*
 * Subscription state for Gson: a pro flag defaulting to false, plus a nullable purchase token,
 * product ids, order id and raw purchase JSON.
 */
package com.lanbelix.data.sharedprefs.entity

import com.google.gson.annotations.SerializedName

data class SubscriptionData(
    @SerializedName("pro") val isPro: Boolean = false,
    @SerializedName("token") val purchaseToken: String? = null,
    @SerializedName("sku") val sku: String? = null,
    @SerializedName("id") val orderId: String? = null,
    @SerializedName("json") val json: String? = null,
    @SerializedName("products") val products: List<String>? = null
)

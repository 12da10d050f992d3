/*
 * Gson-mapped per-country price and VAT strings; every field is a mutable, non-null var.
 */
package com.lanbelix.data.config.entity

import com.google.gson.annotations.SerializedName

data class SubscriptionPriceFallback(
    @SerializedName("country_code")
    var countryCode: String,
    @SerializedName("price")
    var price: String,
    @SerializedName("vat")
    var vat: String
)

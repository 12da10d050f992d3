/*
 * Checks a product-details reply and either returns the details or throws. An OK reply returns the
 * list, with a null list replaced by an empty one. A count that differs from the expected i is
 * logged to Analytics. The listed service and setup codes throw IOException, and any other code
 * throws IllegalStateException.
 */
package com.lanbelix.data.billing.utils

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.lanbelix.misc.analytics.Analytics
import java.io.IOException
import timber.log.Timber

object SkuDetailsResponseMapper {
    fun parseSkuDetailsResponse(
        billingResult: BillingResult,
        list: ArrayList<SkuDetails>?,
        i: Int
    ): List<SkuDetails>? {
        val code = billingResult.a
        val debugMessage = billingResult.b
        when (code) {
            BillingResponseCode.OK -> {
                Timber.b.e("onSkuDetailsResponse: $code $debugMessage")
                return if (list == null) {
                    Analytics.logException("billing_sku_details", IllegalStateException("Expected $i, Found null SkuDetails. Check to see if the SKUs you requested are correctly published in the Google Play Console."), null)
                    // A missing list is treated as 0 elements returned.
                    emptyList()
                } else {
                    // A mismatch is only logged; the list is still returned as it is, so 2 details
                    // for i = 3 gives back those 2.
                    if (list.size != i) {
                        Analytics.logException("billing_sku_details", IllegalStateException("Expected $i, Found ${list.size} " + "SkuDetails Check to see if the SKUs you requested are correctly published in the Google Play Console."), null)
                    }
                    list
                }
            }
            // These codes surface as IOException, set apart from the IllegalStateException that
            // any unlisted code, such as USER_CANCELED, gets below.
            BillingResponseCode.SERVICE_DISCONNECTED, BillingResponseCode.SERVICE_UNAVAILABLE, BillingResponseCode.BILLING_UNAVAILABLE, BillingResponseCode.ITEM_UNAVAILABLE, BillingResponseCode.DEVELOPER_ERROR, BillingResponseCode.ERROR -> {
                throw IOException("Failed to get details. Connection issue.  Code: $code $debugMessage")
            }
            else -> throw IllegalStateException("Failed to get details. Unexpected response.  Code: $code $debugMessage")
        }
    }
}

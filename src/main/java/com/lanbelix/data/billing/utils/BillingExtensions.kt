/*
 * A purchase counts as valid unless it is still pending, and a result is OK only for an OK
 * response code.
 */
package com.lanbelix.data.billing.utils

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

fun Purchase.isPurchaseStateValid(): Boolean {
    // Only a pending purchase is rejected
    return purchaseState != Purchase.PurchaseState.PENDING
}

val BillingResult.isOk: Boolean
    get() = responseCode == BillingResponseCode.OK

/*
 * Turns a billing library result into a PurchaseResult, keeping the code and debug text, adding a
 * short description code, and marking success only for OK.
 */
package com.lanbelix.data.billing.utils

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.lanbelix.data.billing.PurchaseResult
import com.lanbelix.domain.mapper.ObjectMapper

class PurchaseResultMapper : ObjectMapper<BillingResult, PurchaseResult> {

    fun mapBillingResult(from: BillingResult): PurchaseResult {
        val code = from.responseCode
        val description = from.debugMessage
        // Only four codes get their own string; any other, for example SERVICE_DISCONNECTED,
        // becomes "unknown".
        val localizedDescriptionCode = when (code) {
            BillingResponseCode.OK -> {
                "ok"
            }
            BillingResponseCode.USER_CANCELED -> {
                "user_cancelled"
            }
            BillingResponseCode.DEVELOPER_ERROR -> {
                "developer_error"
            }
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                "already_owed"
            }
            else -> {
                "unknown"
            }
        }
        // Success follows the code alone, so a USER_CANCELED result is kept but flagged as failed.
        return PurchaseResult(code, description, localizedDescriptionCode, code == BillingResponseCode.OK)
    }

    override fun map(o: BillingResult): PurchaseResult {
        return mapBillingResult(o)
    }
}

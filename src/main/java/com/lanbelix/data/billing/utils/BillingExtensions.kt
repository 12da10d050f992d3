package com.lanbelix.data.billing.utils

import com.android.billingclient.api.Purchase

fun Purchase.isPurchaseStateValid(): Boolean {
    // Raw state from the purchase JSON, 1 when absent; only state 4 is rejected
    return this.c.optInt("purchaseState", 1) != 4
}

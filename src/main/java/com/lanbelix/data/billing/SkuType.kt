/*
 * Pairs each product kind with the type string the billing library expects.
 */
package com.lanbelix.data.billing

enum class SkuType(val type: String) {
    INAPP("inapp"), SUBSCRIPTION("subs")
}

/*
 * Lists ad networks with their string name; ADMOB ("admob") is the only one.
 */
package com.lanbelix.domain.entity

enum class Advertiser(val type: String) {
    ADMOB("admob");

    companion object
}

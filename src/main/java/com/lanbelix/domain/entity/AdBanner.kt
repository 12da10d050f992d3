/*
 * Holds a banner ad's id, on/off flag and advertiser.
 */
package com.lanbelix.domain.entity

data class AdBanner(val id: String,
                    val enabled: Boolean,
                    val advertiser: Advertiser)

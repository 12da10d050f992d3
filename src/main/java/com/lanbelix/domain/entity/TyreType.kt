/*
 * Two tyre size kinds: metric and high flotation.
 */
package com.lanbelix.domain.entity

enum class TyreType {
    METRIC,
    HIGH_FLOTATION,
}

/*
 * Enumerates two categories, each paired with a fixed lowercase string tag.
 */
package com.lanbelix.presentation.entity

enum class CategoryType(val tag: String) {
    HISTORY("history"),
    FAVORITES("favorites")
}

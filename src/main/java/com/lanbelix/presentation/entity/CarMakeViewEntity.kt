/*
 * Carries a make's slug, two names, optional icon resource id and optional filter as a
 * Serializable FilterableItem.
 */
package com.lanbelix.presentation.entity

import com.lanbelix.presentation.misc.FilterableItem
import java.io.Serializable

/**
 * iconRes and filter may be null, and filter defaults to null.
 */
data class CarMakeViewEntity(
    val slug: String,
    val name: String,
    val nameEn: String,
    val iconRes: Int?,
    val filter: String? = null
) : FilterableItem, Serializable

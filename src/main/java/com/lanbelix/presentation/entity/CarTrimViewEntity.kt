/*
 * Bundles one trim's slug and name with optional trim, body and generation labels, an optional
 * production year range, its markets and two untyped lists into a Serializable FilterableItem.
 */
package com.lanbelix.presentation.entity

import com.lanbelix.presentation.misc.FilterableItem
import java.io.Serializable

/**
 * Either production year may be null on its own; filter defaults to null when omitted.
 */
data class CarTrimViewEntity(
    val slug: String,
    val name: String,
    val trim: String?,
    val body: String?,
    val generation: String?,
    val productionStartYear: Int?,
    val productionEndYear: Int?,
    val markets: List<Market>,
    val trimAttributes: List<Any>,
    val trimBodyTypes: List<Any>,
    val filter: String? = null
) : FilterableItem, Serializable {

    /**
     * Market implements Serializable as well, since it is serialized inside the outer entity's
     * markets list.
     */
    data class Market(
        val slug: String,
        val abbr: String,
        val name: String,
        val nameEn: String
    ) : Serializable
}

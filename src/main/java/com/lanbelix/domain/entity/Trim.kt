/*
 * Vehicle trim record where only slug and name are required; every other field defaults to null or
 * an empty list.
 */
package com.lanbelix.domain.entity

data class Trim(
    val slug: String,
    val name: String,
    val trim: String? = null,
    val body: String? = null,
    val generation: String? = null,
    val productionStartYear: Int? = null,
    val productionEndYear: Int? = null,
    val markets: List<Market> = emptyList(),
    val trimAttributes: List<TrimAttribute> = emptyList(),
    val trimBodyTypes: List<TrimBodyType> = emptyList(),
)

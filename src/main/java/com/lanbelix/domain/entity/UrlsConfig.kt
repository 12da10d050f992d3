/*
 * Holds configured URLs, of which only a partnership string exists.
 */
package com.lanbelix.domain.entity

data class UrlsConfig(
    val partnership: String,
)

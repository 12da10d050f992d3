/*
 * Wraps a single ad identifier and carries no other data.
 */
package com.lanbelix.domain.entity

data class Ad(val id: String)

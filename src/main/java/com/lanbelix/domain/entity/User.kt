/*
 * User details where email is required and name may be null.
 */
package com.lanbelix.domain.entity

data class User(
    val name: String?,
    val email: String
)

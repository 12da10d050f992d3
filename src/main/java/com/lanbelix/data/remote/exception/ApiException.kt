/*
 * Base API error type, whose message is exposed as non-null.
 */
package com.lanbelix.data.remote.exception

open class ApiException(override val message: String) : Exception(message)

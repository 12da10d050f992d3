/*
 * Thrown when the error body's code field equals the string "400".
 */
package com.lanbelix.data.remote.exception

open class ApiBadRequestException(message: String) : ApiException(message)

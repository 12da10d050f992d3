/*
 * Thrown when the error body's code is session-token-expired.
 */
package com.lanbelix.data.remote.exception

class TokenExpiredException(message: String) : ApiException(message)

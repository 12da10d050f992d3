/*
 * Thrown for the app-key-invalid, app-key-inactive and app-key-restricted error codes.
 */
package com.lanbelix.data.remote.exception

class AppKeyInvalidException(message: String) : ApiException(message)

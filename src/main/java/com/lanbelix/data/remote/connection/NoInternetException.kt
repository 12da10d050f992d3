/*
 * Reports a missing network connection as an ApiException with a fixed message.
 */
package com.lanbelix.data.remote.connection

import com.lanbelix.data.remote.exception.ApiException

class NoInternetException : ApiException("No internet connection")

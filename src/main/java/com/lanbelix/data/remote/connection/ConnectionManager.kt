/*
 * Answers connectivity from the platform ConnectivityManager's active network; AuthInterceptor
 * calls isConnected() before every request.
 */
package com.lanbelix.data.remote.connection

import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Singleton

/**
 * Tells whether the device has a network connection, so requests fail fast with
 * NoInternetException.
 */
@Singleton
class ConnectionManager(val context: Context) {

    @Suppress("DEPRECATION")
    fun isConnected(): Boolean {
        // With no connectivity service the device counts as connected, so requests are still
        // tried.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return true
        // No active network yields false.
        return manager.activeNetworkInfo?.isConnected ?: false
    }
}

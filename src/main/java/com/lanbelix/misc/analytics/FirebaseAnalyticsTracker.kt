/*
 * Sends events, errors and user properties to Firebase Analytics, and records errors in
 * Crashlytics as well. Every parameter value is turned into a string inside a Bundle. Errors get
 * extra keys that describe the throwable and an "error_" prefix on their name. Exceptions thrown
 * while tracking events or errors are swallowed.
 */
package com.lanbelix.misc.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import java.util.Date
import java.util.concurrent.TimeUnit

class FirebaseAnalyticsTracker(context: Context) : Analytics.ITracker {

    val analytics: FirebaseAnalytics

    init {
        analytics = FirebaseAnalytics.getInstance(context)

        Timber.d("FaTr has been initialized")
    }

    /**
     * Each value goes through toString, so a null value becomes "null" and numbers are sent as
     * text.
     */
    private fun Map<String, Any?>.toBundle(): Bundle = Bundle().also { bundle ->
        forEach {
            bundle.putString(it.key, it.value.toString())
        }
    }

    override fun trackError(event: String, throwable: Throwable, params: Map<String, Any?>?) {
        try {
            val newParams = params?.toMutableMap() ?: mutableMapOf()

            newParams.apply {
                // These keys overwrite any caller parameter with the same name.
                newParams["error_type"] = throwable.javaClass.toString()
                // A null message yields "|null".
                newParams["error_message"] = "|" + throwable.message
                newParams["error_stacktrace"] = throwable.stackTraceToString()
                newParams["cause"] = throwable.cause?.message ?: ""
                newParams["cause_stacktrace"] = throwable.cause?.stackTraceToString() ?: ""
            }

            val firebaseBundle = newParams.toBundle()
            // For example, event "login" is logged as "error_login".
            val eventName = "error_" + event
            analytics.logEvent(eventName, firebaseBundle)


            // This runs inside the same try, so a failure in logEvent skips it.
            FirebaseCrashlytics.getInstance().recordException(throwable)
        } catch (ex: Exception) {
        }
    }

    override fun flush() {
        FirebaseCrashlytics.getInstance().sendUnsentReports()
    }

    override fun trackEvent(event: String, params: Map<String, Any?>?) {
        try {
            // With null params, logEvent receives a null bundle.
            val firebaseBundle = params?.toBundle()
            analytics.logEvent(event, firebaseBundle)
        } catch (ex: Exception) {
        }
    }

    /**
     * Unlike the track methods, this has no try, so exceptions reach the caller.
     */
    override fun setUserProperties(properties: Map<String, Any?>) {
        properties.forEach {
            val value = it.value
            // A Date is sent as whole epoch seconds, e.g. 90000 ms gives "90". A null value passes
            // through as null.
            val strVal = if (value is Date) {
                TimeUnit.MILLISECONDS.toSeconds(value.time).toString()
            } else {
                value?.toString()
            }
            analytics.setUserProperty(it.key, strVal)
        }
    }
}

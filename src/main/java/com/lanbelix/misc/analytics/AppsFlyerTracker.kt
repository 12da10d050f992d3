/*
 * Forwards events to the AppsFlyer SDK. Errors become error_-prefixed events that carry
 * buildErrorProperties, while flush and setUserProperties do nothing.
 */
package com.lanbelix.misc.analytics

import android.app.Application

import com.appsflyer.AppsFlyerLib

class AppsFlyerTracker(private val app: Application) : Analytics.ITracker {
	override fun trackError(event:String, th: Throwable, params: Map<String, Any?>?) {
		val properties = buildErrorProperties(th, params)
		// error_message can hold a null value.
		trackEvent("error_$event", properties)
	}

	override fun flush() {
	}

	override fun trackEvent(event: String, params: Map<String, Any?>?) {
		// The params map is passed through as it is, and it can be null.
		AppsFlyerLib.getInstance().logEvent(app, event, params)
	}
	
	override fun setUserProperties(userProperties: Map<String, Any?>) {
	}

}

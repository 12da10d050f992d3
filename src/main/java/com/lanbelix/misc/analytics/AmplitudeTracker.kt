/*
 * Sends analytics events, errors and user properties to the Amplitude SDK singleton after
 * converting each parameter map to a JSONObject.
 */
package com.lanbelix.misc.analytics


import com.amplitude.api.Amplitude

import org.json.JSONObject

class AmplitudeTracker: Analytics.ITracker {
	override fun trackError(event:String, th: Throwable, params: Map<String, Any?>?) {
		val properties = buildErrorProperties(th, params)
		// Error events go out under an error_ prefix, so "login" is logged as "error_login".
		Amplitude.getInstance().logEvent("error_$event", JSONObject(properties))
	}

	override fun flush() {
		Amplitude.getInstance().uploadEvents()
	}

	override fun trackEvent(event:String, params: Map<String, Any?>?) {
		// Null params send the event with no properties.
		val properties = if (params != null) JSONObject(params) else null
		Amplitude.getInstance().logEvent(event, properties)
	}

	override fun setUserProperties(userProperties: Map<String, Any?>) {
		// An empty property set sends nothing.
		val userPropertiesJO = JSONObject(userProperties)
		if (userPropertiesJO.length() == 0) {
			return
		}
		Amplitude.getInstance().setUserProperties(userPropertiesJO)
	}


}

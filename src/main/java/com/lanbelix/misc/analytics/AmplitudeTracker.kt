package com.lanbelix.misc.analytics

import android.util.Log

import com.amplitude.api.Amplitude
import com.amplitude.api.AmplitudeClient
import com.amplitude.api.Identify

import org.json.JSONException
import org.json.JSONObject

class AmplitudeTracker: Analytics.ITracker {
	override fun trackError(event:String, th: Throwable, params: Map<String, Any>?) {
		val properties = buildErrorProperties(th, params)
		// Error events are sent under the event name with an "error_" prefix.
		Amplitude.getInstance().g(JSONObject(properties), "error_$event")
	}

	override fun flush() {
		Amplitude.getInstance().w()
	}

	override fun trackEvent(event:String, params: Map<String, Any>?) {
		// Null params are sent as null properties rather than an empty object.
		val properties = if (params != null) JSONObject(params) else null
		Amplitude.getInstance().g(properties, event)
	}

	override fun setUserProperties(userProperties: Map<String, Any>) {
		// DUPLICATED CODE OF AMPLITUDE
		val amplitudeClient = Amplitude.getInstance()
		val userPropertiesJO = JSONObject(userProperties)
		// Each step below returns early, so an empty or fully rejected property set sends nothing.
		if (userPropertiesJO.length() == 0) {
			return
		}
		if (!amplitudeClient.a("setUserProperties")) {
			return
		}
		val joNoInvalids = AmplitudeClient.s(userPropertiesJO)
		if (joNoInvalids.length() == 0) {
			return
		}
		val identify = Identify()
		// Both fields are reset before filling, so only the properties from this call are sent.
		identify.a = org.json.JSONObject()
		identify.b = HashSet()
		val keys = joNoInvalids.keys()
		while (keys.hasNext()) {
			val property = keys.next()
			try {
				// A property that fails to convert is logged and skipped; the others are still
				// sent.
				identify.a(joNoInvalids.get(property), property)
			} catch (e: JSONException) {
				Log.e("com.amplitude.api.AmplitudeClient", e.toString())
			}
		}
		val joNoInvalids2 = identify.a
		if (joNoInvalids2.length() == 0) {
			return
		}
		if (!amplitudeClient.a("identify()")) {
			return
		}
		// Sent as an "$identify" event stamped with the current time.
		amplitudeClient.h(
			"\$identify",
			null,
			joNoInvalids2,
			System.currentTimeMillis()
		)
	}


}

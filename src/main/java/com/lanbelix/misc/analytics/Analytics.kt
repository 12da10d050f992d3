/*
 * Fans events, errors and user properties out to a list of trackers that init fills; before init,
 * tracking calls only write to the log. Companion functions forward to one shared instance. Plain
 * events have every value turned to a string and skip AppsFlyer unless the caller asks for it.
 * Errors go to every tracker with their params unchanged, and each tracker adds its own error
 * fields.
 */
package com.lanbelix.misc.analytics


import android.app.Application
import timber.log.Timber

/**
 * Analytics allows to track custom events, errors and user properties
 */
class Analytics {

	/**
	 * Each analytics backend implements this contract, and buildErrorProperties is a shared
	 * default.
	 */
	interface ITracker {
		fun trackError(event:String, th: Throwable, params: Map<String, Any?>?)
		fun flush()
		fun trackEvent(event:String, params: Map<String, Any?>?)
		fun setUserProperties(userProperties: Map<String, Any?>)

		/**
		 * Copies params, or starts empty, then adds the error fields. The cause fields become
		 * empty strings when there is no cause, while error_message can stay null.
		 */
		fun buildErrorProperties(th: Throwable, params: Map<String, Any?>? = null): Map<String, Any?> {
			val properties: MutableMap<String, Any?> = params?.toMutableMap() ?: mutableMapOf()
			properties["error_type"] = th::class.java.toString()
			properties["error_message"] = th.message
			properties["error_stacktrace"] = th.stackTraceToString()
			properties["cause"] = th.cause?.message.orEmpty()
			properties["cause_stacktrace"] = th.cause?.stackTraceToString().orEmpty()
			return properties
		}
	}

	interface IInterceptor {

	}
	
	// Filled on an io thread at start while the main thread already tracks, so a copy-on-write list.
	internal val trackers = java.util.concurrent.CopyOnWriteArrayList<ITracker>()
	private val superProperties = HashMap<String, Any?>()



	private fun track(event: String, params: Map<String, Any?>?, alwaysTrackToAppsFlyer: Boolean) {
		Timber.d("ANALYTICS event=$event params=$params")
		trackers.forEach { tracker ->
			if(tracker is AppsFlyerTracker && !alwaysTrackToAppsFlyer) {
				return@forEach
			}
			// A throwing tracker is logged and skipped, so the remaining trackers still get the
			// event.
			try {
				val newParams: Map<String, Any> = if (params != null) {
					val map = LinkedHashMap<String, Any>(params.size)

					for (entry in params.entries) {
						// Values are stringified, so null becomes "null": {count=3, id=null} turns
						// into {count="3", id="null"}.
						map[entry.key] = entry.value.toString()
					}

					map
				} else emptyMap()
				Timber.d("ANALYTICS: track event: $event, params: $newParams, tracker: $tracker")
				tracker.trackEvent(event, newParams)
			} catch (e: Exception) {
				Timber.e(e)
			}
		}
	}

	companion object {
		internal val instance = Analytics()

		/** Starts sending to the trackers; until then events only reach the log. */
		fun init(app: Application) {
			// Trackers receive each call in the order they are added here.
			instance.trackers.add(FirebaseAnalyticsTracker(app))
			instance.trackers.add(AmplitudeTracker())
			instance.trackers.add(AppsFlyerTracker(app))
		}

		fun addUserProperties(properties: Map<String, Any?>) {
			instance.superProperties.putAll(properties)
			// If any tracker throws, the trackers after it are skipped and an error event carrying
			// the same properties is tracked instead.
			try {
				instance.trackers.forEach { it.setUserProperties(properties) }
			} catch (e: Exception) {
				track("error::addUserProperties", properties)
			}
		}

		fun trackError(event: String, th: Throwable, params: Map<String, Any>?) {
			Timber.d("ANALYTICS ERROR event=" + event + " error=" + th.message)
			val trackers = instance.trackers
			try {
				if (trackers.isNotEmpty()) {
					// A throw here stops the loop, so the trackers after the failing one miss this
					// error.
					trackers.forEach {
						val newParams = params
						Timber.d("ANALYTICS: track error: $event, params: $newParams, tracker: $it")
						it.trackError(event, th, newParams )
					}
				} else {
					// With no trackers added yet, the error is only written to the log.
					Timber.e(th)
				}
			} catch (e: Exception) {
				Timber.e(e)
			}

		}

		/**
		 * By default AppsFlyer is left out, and passing alwaysTrackToAppsFlyer = true includes it.
		 */
		fun track(event: String, params: Map<String, Any?>? = null, alwaysTrackToAppsFlyer: Boolean = false) = instance.track(event, params, alwaysTrackToAppsFlyer)

	}

}

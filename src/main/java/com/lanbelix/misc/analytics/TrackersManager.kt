/*
 * Holds the event records that BufferingTracker queues and later replays.
 */
package com.lanbelix.misc.analytics

class TrackersManager {
    data class ErrorEvent(val event: String, val th: Throwable, val params: Map<String, Any?>?)
    data class LogEvent(val event: String, val params: Map<String, Any?>?)
}

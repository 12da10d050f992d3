/*
 * Forwards error and log events to every wrapped tracker once more than ten have been queued, and
 * buffers them in memory until then. Each track call first runs flushIfReady, which flips the
 * ready flag, replays "session_start" and "main_tab_activated" ahead of the rest, then sends the
 * remaining buffer in arrival order. User properties and flush are never buffered.
 */
package com.lanbelix.misc.analytics

import java.util.concurrent.atomic.AtomicBoolean

class BufferingTracker(private val trackers: List<Analytics.ITracker>) : Analytics.ITracker {

    /**
     * Set only by compareAndSet and never reset, so after the first replay every event goes
     * straight to the trackers.
     */
    private val ready = AtomicBoolean(false)
    /**
     * Holds LogEvent and ErrorEvent records in arrival order while ready is false.
     */
    private val buffer = mutableListOf<Any>()

    override fun trackError(event: String, throwable: Throwable, params: Map<String, Any?>?) {
        if (flushIfReady()) {
            trackers.forEach {
                it.trackError(event, throwable, params)
            }
        } else {
            // Errors count toward the threshold just like log events.
            buffer.add(TrackersManager.ErrorEvent(event, throwable, params))
        }
    }

    override fun flush() {
        trackers.forEach {
            it.flush()
        }
    }

    override fun trackEvent(event: String, params: Map<String, Any?>?) {
        if (flushIfReady()) {
            trackers.forEach {
                it.trackEvent(event, params)
            }
        } else {
            buffer.add(TrackersManager.LogEvent(event, params))
        }
    }

    override fun setUserProperties(properties: Map<String, Any?>) {
        trackers.forEach {
            it.setUserProperties(properties)
        }
    }

    /**
     * Takes only the first LogEvent with that name; since ready is already true here, trackEvent
     * forwards it instead of queueing it again.
     */
    fun replayBufferedEvent(name: String) {
        buffer.find {
            it is TrackersManager.LogEvent && it.event == name
        }?.let {
            if (it is TrackersManager.LogEvent) {
                buffer.remove(it)
                trackEvent(it.event, it.params)
            }
        }
    }

    // когда в буфере больше 10 событий, переводим в true и отправляем все из буфера
    fun flushIfReady(): Boolean {
        if (!ready.get()) {
            // flushIfReady runs before the add, so calls one to eleven buffer, and the twelfth
            // sees size 11, replays those eleven, then forwards itself.
            if (buffer.size > 10 && ready.compareAndSet(false, true)) {
                // ready is set before these calls, so the nested trackEvent and trackError calls
                // take the forwarding branch.
                replayBufferedEvent("session_start")
                replayBufferedEvent("main_tab_activated")
                buffer.forEach {
                    when (it) {
                        is TrackersManager.LogEvent -> trackEvent(it.event, it.params)
                        is TrackersManager.ErrorEvent -> trackError(it.event, it.th, it.params)
                    }
                }
                buffer.clear()
            }
        }

        return ready.get()
    }
}

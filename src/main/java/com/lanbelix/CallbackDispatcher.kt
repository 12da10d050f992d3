package com.lanbelix

import com.github.anrwatchdog.ANRError
import com.github.anrwatchdog.ANRWatchDog
import com.lanbelix.misc.analytics.Analytics

// Shared callback adapter; of its kinds only the ANR listener is the app's.
class CallbackDispatcher(
    val kind: Int
) : ANRWatchDog.ANRListener {

    override fun onAppNotResponding(error: ANRError) {
        // The ANR is recorded before flushing, so it is included in the flushed batch.
        Analytics.trackError("anr", error, null)
        Analytics.instance.run {
            try {
                // Flushing right away, because after an ANR the process may be killed before a
                // regular send.
                trackers.forEach(Analytics.ITracker::flush)
            } catch (e: Exception) {
                // A failure to flush is tracked as an event instead of being thrown back into the
                // watchdog.
                Analytics.track("error::fSend")
            }
        }
    }
}

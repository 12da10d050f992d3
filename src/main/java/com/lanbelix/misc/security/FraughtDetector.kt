package com.lanbelix.misc.security

/**
 * What the start-up check found about an ad blocker on the device (the hosts file).
 */
object FraughtDetector {

    /** status is the value sent as the "ad_blocker" user property. */
    enum class ABStatus(val status: String) {
        PRESENT("present"),
        NOT_PRESENT("not_present"),
        UNKNOWN("unknown")
    }
}

/*
 * Converts between nullable epoch milliseconds and java.util.Date, passing null through in both
 * directions.
 */
package com.lanbelix.data.db.converters

import java.util.Date

object Converters {
    @JvmStatic
    fun millisToDate(timestamp: Long?): Date? =
        if (timestamp == null) null else Date(timestamp)

    @JvmStatic
    fun dateToMillis(date: Date?): Long? = date?.time
}

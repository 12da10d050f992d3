/*
 * Models loading progress with the shared Loading and Loaded instances and Error instances that
 * carry an optional message and throwable. Loading and Loaded use identity equality, so callers
 * must compare against these companion instances.
 */
package com.lanbelix.domain.entity

open class DataLoadingState {

    class Error(val message: String? = null, val throwable: Throwable? = null) : DataLoadingState() {
        /**
         * This is always null here, so it never makes two errors differ in equals or hashCode.
         */
        val code: String? = null

        override fun toString(): String =
                "Error(" +
                        "code=$code, " +
                        "message=$message, " +
                        "throwable=$throwable" +
                        ")"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Error) return false
            if (code != other.code) return false
            if (message != other.message) return false
            return throwable == other.throwable
        }

        override fun hashCode() =
                ((code?.hashCode() ?: 0) * 31 +
                        (message?.hashCode() ?: 0)) * 31 +
                        (throwable?.hashCode() ?: 0)
    }

    companion object {
        val Loading = DataLoadingState()

        val Loaded = DataLoadingState()
    }
}

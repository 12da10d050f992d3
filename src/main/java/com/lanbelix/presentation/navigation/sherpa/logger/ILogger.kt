/*
 * Declares the two methods that a navigation logger must implement, each taking a tag and a
 * message.
 */
package com.lanbelix.presentation.navigation.sherpa.logger

/**
 * Navigation log sink used by Sherpa.
 */
interface ILogger {
    fun d(tag: String, message: String)
    fun e(tag: String, message: String)
}

/*
 * Receives the nullable result that Sherpa delivers for a registered request code.
 */
package com.lanbelix.presentation.navigation.sherpa

interface ResultListener {
    fun onResult(result: Any?)
}

/*
 * Declares one back-press callback whose Boolean result the caller interprets.
 */
package com.lanbelix.presentation.navigation

interface BackButtonListener {

    fun onBackButtonPressed(): Boolean
}

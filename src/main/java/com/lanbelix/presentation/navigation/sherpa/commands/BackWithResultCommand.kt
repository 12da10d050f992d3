/*
 * Carries a result for a request code, plus an optional destination to pop to.
 */
package com.lanbelix.presentation.navigation.sherpa.commands

class BackWithResultCommand<R : Any?>(
    val requestCode: String,
    val result: R,
    val destinationId: Int?,
    val inclusive: Boolean
) : BaseNavigationCommand("APP_ROUTER_TAG")

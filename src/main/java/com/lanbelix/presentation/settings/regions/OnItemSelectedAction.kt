/*
 * A callback object whose invoke does nothing, for a no-op action.
 */
package com.lanbelix.presentation.settings.regions

internal object OnItemSelectedAction : () -> Unit {
    override fun invoke() {
        // nothing
    }
}

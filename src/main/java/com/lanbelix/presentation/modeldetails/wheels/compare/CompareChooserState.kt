/*
 * Singleton holder of the one shared store for the chooser's current data.
 */
package com.lanbelix.presentation.modeldetails.wheels.compare

import com.lanbelix.data.store.core.StoreObject
import javax.inject.Singleton

@Singleton
class CompareChooserState {
    val dataStore = StoreObject<CompareChooserScreenData2?>()
}

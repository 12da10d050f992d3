/*
 * Applies an OEM and replacement wheel pair to the calculator in a background task. On success it
 * goes back, asking for the calculator tab. An UnsupportedOperationException becomes a user
 * message, and any other error is ignored.
 */
package com.lanbelix.presentation.modeldetails.wheels.compare

import com.lanbelix.R
import com.lanbelix.domain.entity.v2.Wheel2
import com.lanbelix.presentation.tabs.MainTabType
import io.reactivex.Completable

// Applies the OEM/replacement pair to the calculator and then switches to the calculator tab.
internal class CompareWheelsClickHandler(private val model: CompareChooserViewModel): (Wheel2, Wheel2) -> Unit {

    override fun invoke(oem: Wheel2, replacement: Wheel2) {
        // with(model) is needed because subscribeNewTask is a member extension of the view model
        // and needs it as receiver.
        with(model) {
            Completable.fromCallable { model.calcRepository.applyToCalculator(oem to replacement) }
                    .subscribeNewTask("${model.getScreenName()}_compare_wheels_to_calc", onError = {
                        when (it) {
                            is UnsupportedOperationException -> model.postMessage(model.getString(R.string.error_unsupported_wheel_params), -1)
                            else -> {
                            }
                        }
                    }) {
                        // Runs only if applyToCalculator returned without throwing.
                        model.router.backWithResult("RC_TAB_SELECTION", MainTabType.CALC, R.id.tab_home)
                    }
        }
    }
}

/*
 * Packs several small Rx callbacks into one Action. The kind, fixed at construction, picks the
 * branch that run takes, and target is cast to the type that branch expects. A kind paired with
 * the wrong target therefore fails with ClassCastException only when run is called. Any kind other
 * than 0 to 3 is handled as the wheel-parameters save.
 */
package com.lanbelix

import com.google.firebase.firestore.ListenerRegistration
import com.lanbelix.data.usecase.ClearDatabaseUseCase
import com.lanbelix.domain.entity.DataLoadingState
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.benchmarks.tiretests.details.TireTestDetailsViewModel
import com.lanbelix.presentation.calc.wheelparams.WheelParamsPresenter
import io.reactivex.functions.Action
import kotlin.jvm.internal.Ref

// Runs one of several Rx actions on the given target, selected by kind.
class DispatchingAction(val target: Any, val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> (target as ClearDatabaseUseCase).let { clearDatabaseUseCase ->
                clearDatabaseUseCase.sharedPrefsApi.clearAll()
            }

            1 -> (target as String).also {
                Analytics.trackError(
                    "favs_toggle",
                    IllegalStateException("Item not found in history: $it"),
                    null
                )
            }

            2 -> (target as Ref.ObjectRef<*>).let { listener ->
                (listener.element as ListenerRegistration?)?.remove()
                // Clearing the element after removal means a second run finds null, and the safe
                // call skips it.
                listener.element = null
            }

            3 -> {
                    (target as TireTestDetailsViewModel).setLoadingState(DataLoadingState.Loaded)
            }

            else -> (target as WheelParamsPresenter).also {
                with(it.calcRepository) {
                    val wheelParams = it.wheelParams
                    // isOem comes from currentData at run time, so the saved flag reflects the
                    // presenter's state when the action fires.
                    val isOem: Boolean = it.currentData().isOem
                    saveWheelParams(wheelParams, isOem)
                }
            }

        }
    }
}

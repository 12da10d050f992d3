/*
 * Failure callback for a send: it shows a generic short Snackbar message and recomputes the submit
 * button, leaving the throwable unused.
 */
package com.lanbelix.presentation.submitcorrection

import com.google.android.material.snackbar.Snackbar
import com.lanbelix.R

internal class SubmitDataErrorAction(

    private val viewModel: SubmitCorrectionViewModel
) : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {

        with(viewModel) {
            postMessage(getString(R.string.error_message_generic), Snackbar.LENGTH_SHORT)
            updateSubmitState()
        }
    }
}

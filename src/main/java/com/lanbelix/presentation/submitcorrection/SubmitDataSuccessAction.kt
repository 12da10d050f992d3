/*
 * Success callback for a send: it logs the sent params to analytics, shows a short message with a
 * mail icon, and then navigates back through the router. The view model schedules it on the main
 * thread after the use case reports success.
 */
package com.lanbelix.presentation.submitcorrection

import android.text.style.ImageSpan
import android.widget.Toast

import com.lanbelix.R
import com.lanbelix.data.usecase.SubmitCorrectionUseCase
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.misc.SimpleSpanBuilder

internal class SubmitDataSuccessAction(
    private val viewModel: SubmitCorrectionViewModel,
    private val params: SubmitCorrectionUseCase.Params
) : () -> Unit {

    override fun invoke() {

        with(viewModel) {
            Analytics.track("${screenKey}_success", mapOf("params" to params.toString()))
            val text = app.getText(R.string.message_submit_correction_success)
            val icon = ImageSpan(app, R.drawable.ic_email_small, ImageSpan.ALIGN_BASELINE)
            val resources = app.resources
            val isRtl = resources.getBoolean(R.bool.is_right_to_left)
            val builder = SimpleSpanBuilder()
            // The icon goes on the side where reading starts, before the text for left-to-right
            // and after it when is_right_to_left is set; the single space carries the ImageSpan,
            // and two plain spaces separate it from the text.
            if (!isRtl) {
                builder.append(" ", icon)
                builder.append("  ")
                builder.append(text)
            } else {
                builder.append(text)
                builder.append("  ")
                builder.append(" ", icon)
            }
            val message = builder.build()

            postMessage(message, Toast.LENGTH_SHORT)
            router.navigateBack()
        }
    }
}

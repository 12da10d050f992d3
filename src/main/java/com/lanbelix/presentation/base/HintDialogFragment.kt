/*
 * Shows a hint dialog whose icon, title, description and optional learn-more link come from a
 * serializable Params stored in the fragment arguments. Callers build those arguments with
 * createArguments, which always leaves the link null. onViewCreated reads Params lazily, binds
 * each view and wires the two buttons, and the learn-more button passes the URL to openUrl.
 */
package com.lanbelix.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.lanbelix.ClickRouter
import com.lanbelix.ViewTransitionRunnable
import com.lanbelix.databinding.DialogHintBinding
import com.lanbelix.presentation.misc.openUrl
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import java.io.Serializable

class HintDialogFragment : BaseBindingDialogFragment<DialogHintBinding>() {
    /**
     * Resolved on first use; if the arguments hold no Params under PARAMS_KEY, the cast fails and
     * throws.
     */
    private val params: Params by lazy {
        arguments?.get(PARAMS_KEY) as Params
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogHintBinding = DialogHintBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            ivIcon.apply {
                setImageResource(params.iconResId)
                // Posting defers the runnable until the icon's message queue runs it, after this
                // method has returned.
                post(ViewTransitionRunnable(this, null))
            }

            tvTitle.setText(params.title)
            tvDescription.setText(params.description)

            // The button is revealed only for a non-null, non-blank URL; otherwise its visibility
            // stays as the layout defines it.
            params.learnMoreUrl?.let {
                if (it.isNotBlank()) {
                    btnLearnMore.isVisible = true

                    btnLearnMore.setOnThrottledClickListener {
                        context?.openUrl(params.learnMoreUrl!!)
                    }
                }
            }

            btnGotIt.setOnClickListener(ClickRouter(this@HintDialogFragment, 5))
        }
    }

    data class Params(
            @DrawableRes val iconResId: Int,
            @StringRes val title: Int,
            @StringRes val description: Int,
            val learnMoreUrl: String? = null
    ) : Serializable

    companion object {
        private const val PARAMS_KEY = "ARGUMENT_PARAMS"

        @JvmStatic
        fun onGotItClick(fragment: HintDialogFragment, v: View) = fragment.dismiss()

        fun createArguments(@DrawableRes iconResId: Int, @StringRes title: Int, @StringRes description: Int): Bundle = Bundle().apply {
            val params = Params(iconResId, title, description, null)
            putSerializable(PARAMS_KEY, params)
        }
    }
}

/*
 * Shows a dialog with a title and an image taken from the Params in its arguments, plus a button
 * that dismisses it.
 */
package com.lanbelix.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.lanbelix.ClickRouter
import com.lanbelix.R
import com.lanbelix.ViewTransitionRunnable
import com.lanbelix.databinding.DialogImageHintBinding
import com.lanbelix.presentation.base.BaseBindingDialogFragment
import com.lanbelix.presentation.misc.getFloatResource
import java.io.Serializable

class ImageHintDialogFragment : BaseBindingDialogFragment<DialogImageHintBinding>() {

    /**
     * Serializable so it can be stored in the arguments bundle under ARGUMENT_PARAMS, where params
     * reads it back.
     */
    data class Params(@StringRes val titleRes: Int,
                      @DrawableRes val imageResId: Int) : Serializable

    /**
     * Example: a dialog_width_percent of 0.9 gives a width of 0.72.
     */
    override fun getWidthPercent() =
            requireContext().getFloatResource(R.dimen.dialog_width_percent) * 0.8f

    /**
     * Read lazily on first use, so the fragment must be created with Params under this key;
     * otherwise the cast fails.
     */
    private val params: Params by lazy { arguments?.get("ARGUMENT_PARAMS") as Params }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): DialogImageHintBinding =
            DialogImageHintBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivImage.setImageResource(params.imageResId)
        val iv = binding.ivImage
        // Posted so it runs after the image view has been laid out.
        iv.post(ViewTransitionRunnable(iv, null))
        binding.tvTitle.setText(params.titleRes)

        binding.btnGotIt.setOnClickListener(ClickRouter(this, 6))
    }

    companion object {
        /**
         * Dismisses the dialog. Marked static so Java code can call it without the companion.
         */
        @JvmStatic
        fun onViewClicked(fragment: ImageHintDialogFragment, v: View) = fragment.dismiss()
    }

}

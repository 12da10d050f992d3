/*
 * A bottom-sheet dialog that shows one radio button per option of a setting and reports the picked
 * key to its parent fragment. newInstance stores a Params in the arguments bundle, and params
 * reads it back lazily on first use, so arguments must be attached by then. onViewCreated sets the
 * title and builds the group. Each button carries its option key as the tag and the key's hash as
 * the id. Any check change dismisses the dialog, and the parent is notified only when the key
 * differs from the preselected one.
 */
package com.lanbelix.presentation.settings.selection

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.annotation.IdRes
import com.lanbelix.databinding.DialogSettingsSingleChoiceBinding
import com.lanbelix.presentation.base.BaseBottomSheetDialogFragment
import com.lanbelix.presentation.settings.SettingType
import java.io.Serializable
import kotlin.math.roundToInt

class SingleChoiceDialogFragment : BaseBottomSheetDialogFragment<DialogSettingsSingleChoiceBinding>() {

    /**
     * options maps each option key to the string resource shown on its button, in insertion order.
     * preselected is the key checked at start, or null for none.
     */
    internal data class Params(
        val type: SettingType,
        val options: LinkedHashMap<String, Int>,
        val preselected: String?
    ) : Serializable

    companion object {

        const val ARGUMENT_PARAMS = "ARGUMENT_PARAMS"

        internal fun newInstance(params: Params) = SingleChoiceDialogFragment().apply {
            arguments = Bundle().apply { putSerializable(ARGUMENT_PARAMS, params) }
        }

    }

    private val params: Params by lazy {
        (requireArguments().getSerializable(ARGUMENT_PARAMS)) as Params
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogSettingsSingleChoiceBinding =
        DialogSettingsSingleChoiceBinding.inflate(inflater, container, false)

    /**
     * Finds a child by id, first through findViewById and then by scanning the direct children.
     * Returns null if neither finds it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> RadioGroup.findViewByIdFallBack(@IdRes id: Int): T? {
        return findViewById<T>(id) ?: run {
            (0 until childCount)
                .find { getChildAt(it)?.id == id }
                ?.let { getChildAt(it) } as T?
        }
    }

    private fun setupRadioGroup() {
        params.options.forEach {
            val rb = RadioButton(context).apply {
                layoutParams = RadioGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Adds 10dp of top and bottom padding converted to pixels and keeps the existing
                // horizontal padding; on a density-2.0 screen, 10dp becomes 20px.
                setPadding(
                    paddingLeft,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10.0f,
                        requireContext().resources.displayMetrics
                    ).roundToInt(),
                    paddingRight,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10.0f,
                        requireContext().resources.displayMetrics
                    ).roundToInt(),
                )
                setText(it.value)
                // The listener gets a checked id and looks the button up with it. The tag holds
                // the key itself, which is what gets reported.
                id = it.key.hashCode()
                tag = it.key
                // This runs before the change listener is registered, so the preselection fires no
                // callback and does not dismiss the dialog.
                if (it.key == params.preselected) isChecked = true
            }

            binding.rgOptions.addView(rb)
        }
        binding.rgOptions.setOnCheckedChangeListener { group, checkedId ->
            val setting = group.findViewByIdFallBack<RadioButton>(checkedId)?.tag as? String

            // If the button or its String tag is missing, nothing is reported, but the dialog
            // still dismisses.
            setting?.let {
                // Choosing the preselected key again just closes the dialog. A parent that does
                // not implement the listener is skipped.
                if (setting != params.preselected) {
                    (parentFragment as? SettingSelectionListener)?.onSettingSelected(
                        params.type,
                        it
                    )
                }
            }
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // labelRes is used as a string resource id for the title.
        binding.tvTitle.setText(params.type.labelRes)

        setupRadioGroup()
    }
}

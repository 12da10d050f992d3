/*
 * Binds the correction form's views to SubmitCorrectionViewModel in both directions. Text watchers
 * push each keystroke into the view model. Observers write the view model's state back into the
 * fields, the error labels, the image strip and the Submit button. The correction type row and
 * Submit share one click router, and the companion's onViewClicked dispatches on the view id.
 * Image adapter callbacks either open the photo picker or remove the tapped image.
 */
package com.lanbelix.presentation.submitcorrection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelix.ClickRouter
import com.lanbelix.R
import com.lanbelix.databinding.FragmentSubmitCorrectionBinding
import com.lanbelix.misc.SimpleTextChangedListener
import com.lanbelix.presentation.submitcorrection.adapter.ImageItem
import com.lanbelix.presentation.submitcorrection.adapter.ImagesAdapter
import com.lanbelix.presentation.submitcorrection.adapter.OnImageClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * The correction / bug report form: name, email, correction type (simple selection sheet), message and up to five
 * photos (photo picker sheet); each refused field shows its message, Submit sends the form.
 */
@AndroidEntryPoint
class SubmitCorrectionFragment :
    Hilt_SubmitCorrectionFragment<FragmentSubmitCorrectionBinding, SubmitCorrectionViewModel>(), OnImageClickListener {

    /**
     * viewModels() uses getDefaultViewModelProviderFactory, which the Hilt base class wraps, so
     * the view model is built through Hilt.
     */
    override val viewModel: SubmitCorrectionViewModel by viewModels()

    /**
     * Set in bind; the images observer uses it, so it must be assigned before that observer is
     * registered.
     */
    private lateinit var adapter: ImagesAdapter

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentSubmitCorrectionBinding.inflate(inflater, container, false)

    /**
     * The order matters here: the adapter and layout manager are set up before the observers,
     * because the images observer calls adapter.setItems at once or later.
     */
    override fun bind(viewModel: SubmitCorrectionViewModel) {
        setupToolbarDefault(binding.toolbar)
        adapter = ImagesAdapter(requireContext(), this)
        binding.rvImages.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rvImages.adapter = adapter
        // Both views get a router with the same argument; onViewClicked below tells them apart by
        // view id.
        binding.clickCorrectionType.setOnClickListener(ClickRouter(this, 11))
        binding.btnSubmit.setOnClickListener(ClickRouter(this, 11))
        // Every text change goes to the view model; the name and email observers below send it
        // back, and setText stops that from looping.
        binding.etName.addTextChangedListener(SimpleTextChangedListener { viewModel.onNameChanged(it) })
        binding.etEmail.addTextChangedListener(SimpleTextChangedListener { viewModel.onEmailChanged(it) })
        binding.etMessage.addTextChangedListener(SimpleTextChangedListener { viewModel.onMessageChanged(it) })

        // Uses setText so an equal value does not reset the field and its cursor while the user
        // types.
        viewModel.name.observeDefault { setText(binding.etName, it) }
        viewModel.email.observeDefault { setText(binding.etEmail, it) }
        // Each type change rewrites the type field, the message hint and the photos hint, and
        // clears the type error.
        viewModel.type.observeDefault { onCorrectionTypeChanged(this, it) }
        // Only BUG_REPORT gets the bug report description; every other mode shows the general one.
        viewModel.mode.observeDefault {
            binding.tvHint.setText(if (it == CorrectionMode.BUG_REPORT) R.string.label_submit_correction_description_bug_report
                else R.string.label_submit_correction_description)
        }
        // A null error clears the label; a text shows it under the field.
        viewModel.emailError.observeDefault { binding.tilEmail.error = it }
        viewModel.typeError.observeDefault { binding.tilCorrectionType.error = it }
        viewModel.messageError.observeDefault { binding.tilMessage.error = it }
        // The whole list is replaced on each emission; the second argument is passed as true every
        // time.
        viewModel.images.observeDefault { adapter.setItems(it, true) }
        // The button is enabled only while the view model says so, so submit cannot be clicked
        // otherwise.
        viewModel.submitEnabled.observeDefault { binding.btnSubmit.isEnabled = it }
    }

    /**
     * The adapter's picker tile only asks the view model; the picker sheet is opened from there.
     */
    override fun onPickerClicked() = viewModel.showPhotoPicker()

    /**
     * Tapping an image removes it by its inner item, not by the adapter entry.
     */
    override fun onImageClick(image: ImageItem.Image) = viewModel.removeImage(image.item)

    /** Values coming from the view model are written only when they differ, so typing is not echoed back. */
    private fun setText(field: EditText, value: String?) {
        // A null value counts as empty, so an empty field given null is left alone; "Ann" in the
        // field and "Ann" from the view model also skips the write.
        if (field.text.toString() != value.orEmpty()) field.setText(value)
    }

    companion object {
        /**
         * Static so it can be called with an explicit fragment; it reads the fragment's binding,
         * so it must run only while the view exists.
         */
        @JvmStatic
        fun onCorrectionTypeChanged(fragment: SubmitCorrectionFragment, type: com.lanbelix.data.local.CorrectionType) {
            with(fragment.binding) {
                // Each CorrectionType carries its own title, message hint and photos hint
                // resources.
                etCorrectionType.setText(type.titleRes)
                // Picking a type clears any earlier "type required" error right away, without
                // waiting for the view model.
                tilCorrectionType.error = null
                tilMessage.hint = fragment.getString(type.hintRes)
                tvPhotosHint.setText(type.photosHintRes)
            }
        }

        @JvmStatic
        fun onViewClicked(fragment: SubmitCorrectionFragment, v: View) {
            // Ids other than these two are ignored.
            when (v.id) {
                R.id.clickCorrectionType -> fragment.viewModel.showTypeSelection()
                R.id.btnSubmit -> fragment.viewModel.submit()
            }
        }
    }
}

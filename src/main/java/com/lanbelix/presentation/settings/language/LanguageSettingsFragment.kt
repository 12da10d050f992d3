/*
 * Lists app languages from LanguageSettingsViewModel in a RecyclerView and drives the change flow.
 * showLanguageChangeConfirmation opens a dialog, and its OK button hands the language to
 * onLanguageConfirmed. The view model's saved event then restarts the app. The companion's static
 * methods serve as targets for the dialog's cancel button and the toolbar arrow.
 */
package com.lanbelix.presentation.settings.language

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelix.ClickRouter
import com.lanbelix.FragmentItemClickListener
import com.lanbelix.LanguageClickListener
import com.lanbelix.R
import com.lanbelix.databinding.FragmentLanguageSettingsBinding
import com.lanbelix.domain.entity.AppLanguage
import com.lanbelix.presentation.misc.restartApp
import dagger.hilt.android.AndroidEntryPoint

/**
 * The app language list. Tapping a language other than the selected one asks to confirm; once
 * confirmed it is saved and the app restarts in it.
 */
@AndroidEntryPoint
class LanguageSettingsFragment :
    Hilt_LanguageSettingsFragment<FragmentLanguageSettingsBinding, LanguageSettingsViewModel>() {

    /**
     * viewModels() uses the default factory from Hilt_LanguageSettingsFragment, which lets Hilt
     * supply the view model's constructor arguments. The view model is scoped to this fragment.
     */
    override val viewModel: LanguageSettingsViewModel by viewModels()

    /**
     * This is lazy so requireContext() runs on first use in onViewCreated, when the fragment is
     * attached. Touching it before attach would throw IllegalStateException.
     */
    val adapter by lazy { LanguageSettingsAdapter(requireContext(), FragmentItemClickListener(this, 0)) }

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentLanguageSettingsBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        binding.toolbar.setNavigationOnClickListener(ClickRouter(this, 7))
        binding.recycler.layoutManager = LinearLayoutManager(requireContext())
        binding.recycler.adapter = adapter
    }

    override fun bind(viewModel: LanguageSettingsViewModel) {
        // Each emission hands the whole list to the adapter. The selected flag on each item
        // decides which row shows the check.
        viewModel.languages.observeDefault { adapter.setItems(it, true) }
        // The language is stored before the restart, so BaseActivity reads it when the app comes back.
        viewModel.saved.observeDefault { restartApp() }
    }

    /**
     * Cancel leaves the stored language unchanged. OK starts the save in the view model, and only
     * its later saved event triggers the restart.
     */
    fun showLanguageChangeConfirmation(language: AppLanguage) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.settings_app_language_change_confirmation_title)
            .setMessage(getString(R.string.settings_app_language_change_confirmation_message_format, language.displayName()))
            .setPositiveButton(R.string.button_ok) { _, _ -> viewModel.onLanguageConfirmed(language) }
            .setNegativeButton(R.string.button_cancel, LanguageClickListener())
            .show()
    }

    companion object {
        /** The confirmation's cancel button (LanguageClickListener): closes the dialog. */
        @JvmStatic
        fun onDialogClick(dialog: DialogInterface, which: Int) = dialog.dismiss()

        /** The toolbar's back arrow. */
        @JvmStatic
        fun onViewClicked(fragment: LanguageSettingsFragment, v: View) {
            // The arrow is routed to the fragment's own back handling.
            fragment.onBackButtonPressed()
        }
    }
}

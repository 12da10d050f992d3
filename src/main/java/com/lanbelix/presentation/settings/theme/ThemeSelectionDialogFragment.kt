/*
 * Offers three theme choices, each with a radio button and an image, and sends every click to the
 * view model as a ThemeSetting. The stored setting loaded by the view model checks the matching
 * radio button. Once a different setting has been saved, the fragment applies it through
 * ThemeManager and restarts the app.
 */
package com.lanbelix.presentation.settings.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.lanbelix.databinding.DialogThemeSelectionBinding
import com.lanbelix.domain.entity.ThemeSetting
import com.lanbelix.misc.ThemeManager
import com.lanbelix.presentation.misc.restartApp
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ThemeSelectionDialogFragment : Hilt_ThemeSelectionDialogFragment<DialogThemeSelectionBinding, ThemeSelectionViewModel>() {

    override val viewModel: ThemeSelectionViewModel by viewModels()

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DialogThemeSelectionBinding =
        DialogThemeSelectionBinding.inflate(inflater, container, false)

    override val heightWrapContent: Boolean = true

    /**
     * The radio button and the image of each option pass the same ThemeSetting, so tapping either
     * one has the same effect. The two view model streams are observed after the listeners are
     * wired.
     */
    override fun bind(viewModel: ThemeSelectionViewModel) {
        with(binding) {
            rbThemeLight.setOnClickListener { onLightThemeButtonClicked(viewModel, it) }
            ivThemeLight.setOnClickListener { onLightThemeClicked(viewModel, it) }
            rbThemeDark.setOnClickListener { onDarkThemeButtonClicked(viewModel, it) }
            ivThemeDark.setOnClickListener { onDarkThemeClicked(viewModel, it) }
            rbThemeDeviceSettings.setOnClickListener { onDeviceThemeButtonClicked(viewModel, it) }
            ivThemeDeviceSettings.setOnClickListener { onDeviceThemeClicked(viewModel, it) }
        }
        // Shows the setting the view model loaded from the repository; the checked state follows
        // that stored value, not the last tap.
        viewModel.setting.observeDefault { updateRadioButtons(it) }
        // Emits only after the repository has saved a setting that differs from the current one,
        // so picking the active theme never restarts the app.
        viewModel.saved.observeDefault { applyThemeAndRefresh(it) }
    }

    private fun onLightThemeButtonClicked(model: ThemeSelectionViewModel, view: View) {
        model.onThemeSettingClicked(ThemeSetting.LIGHT)
    }

    private fun onLightThemeClicked(model: ThemeSelectionViewModel, view: View) {
        model.onThemeSettingClicked(ThemeSetting.LIGHT)
    }

    private fun onDarkThemeButtonClicked(model: ThemeSelectionViewModel, view: View) {
        model.onThemeSettingClicked(ThemeSetting.DARK)
    }

    private fun onDarkThemeClicked(model: ThemeSelectionViewModel, view: View) {
        model.onThemeSettingClicked(ThemeSetting.DARK)
    }

    private fun onDeviceThemeButtonClicked(model: ThemeSelectionViewModel, view: View) {
        model.onThemeSettingClicked(ThemeSetting.SYSTEM_DEFAULT)
    }

    private fun onDeviceThemeClicked(model: ThemeSelectionViewModel, view: View) {
        model.onThemeSettingClicked(ThemeSetting.SYSTEM_DEFAULT)
    }

    /**
     * Every button is assigned, so a previously checked one is cleared; for example, DARK yields
     * false, true, false.
     */
    private fun updateRadioButtons(setting: ThemeSetting) {
        binding.rbThemeLight.isChecked = setting == ThemeSetting.LIGHT
        binding.rbThemeDark.isChecked = setting == ThemeSetting.DARK
        binding.rbThemeDeviceSettings.isChecked = setting == ThemeSetting.SYSTEM_DEFAULT
    }

    /**
     * The setting is applied first and the app restarted after; this is reached only from the
     * saved stream.
     */
    private fun applyThemeAndRefresh(setting: ThemeSetting) {
        ThemeManager.applyTheme(setting)
        restartApp()
    }
}

/*
 * Writes the chosen what's-new flag into the view model, then rebuilds its settings list.
 */
package com.lanbelix.presentation.settings

internal class SaveWhatsNewSettingAction(
	private val viewModel: SettingsViewModel,
	private val enabled: Boolean,
): () -> Unit {

	override fun invoke() {
		viewModel.apply {
			whatsNewEnabled = enabled
			showItems()
		}
	}
}

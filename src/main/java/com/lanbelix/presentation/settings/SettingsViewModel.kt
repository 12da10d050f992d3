/*
 * Builds the settings screen's five-item list from stored preferences and turns item clicks into
 * navigation or single-choice sheet events. onLoad reads several settings in sequence, then
 * follows a stream, keeping values in the nullable fields. Each emission, and an error, calls
 * showItems, which formats those fields into subtitles and publishes them through items. Sheet
 * choices come back through onSettingSelected, which saves them through the repository.
 */
package com.lanbelix.presentation.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lanbelix.R
import com.lanbelix.data.resources.ResourcesManager
import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.entity.AppLanguage
import com.lanbelix.domain.entity.MeasurementSystem
import com.lanbelix.domain.entity.ThemeSetting
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.base.mvvm.livedata.SingleLiveData
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.settings.selection.SingleChoiceDialogFragment

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
	appState: AppState,
	router: IRouter,
	private val resourcesManager: ResourcesManager,
	private val settingsRepository: ISettingsRepository,
) : RxViewModel(appState, router) {

	/**
	 * These are read-only views of the private holders, so observers cannot post through them.
	 */
	val items: LiveData<List<SettingItem>>
		get() = mutableItems
	val events: SingleLiveData<Any>
		get() = mutableEvents
	private val mutableItems = MutableLiveData<List<SettingItem>>()
	private val mutableEvents = SingleLiveData<Any>()
	private val screenName = "settings"
	private var selectedMeasurementSystem: MeasurementSystem? = null
	/**
	 * These are public so that callbacks such as SaveWhatsNewSettingAction can write them. Each
	 * stays null until loaded.
	 */
	var selectedAppLanguage: AppLanguage? = null
	var whatsNewEnabled: Boolean? = null
	var selectedTheme: ThemeSetting? = null

	override fun getScreenName() = screenName

	override fun onLoad() {
		super.onLoad()
		// Each flatMap waits for the previous single read before the chain switches to an ongoing
		// stream. The error handler also redraws, so the list still appears with whatever was
		// loaded before the failure.
		subscribeByFlowable(
			this,
			settingsRepository.getAppLanguage()
				.doOnSuccess {
					selectedAppLanguage = it
				}.flatMap {
					settingsRepository.getMeasurementSystem().doOnSuccess {
						whatsNewEnabled = it
					}
				}.flatMap {
					settingsRepository.getAppThemeSetting().doOnSuccess {
						selectedTheme = it
					}
				}.flatMapPublisher {
					settingsRepository.observeLanguage()
						.doOnNext {
							selectedMeasurementSystem = it
						}
				},
			"load_settings",
			onNext = { showItems() },
			onError = { showItems() },
		)
	}

	fun showItems() {
		// A loaded system shows as its label followed by its description in parentheses. Any field
		// still null becomes an empty subtitle, but all five items are still published.
		val measurementSystem =
			selectedMeasurementSystem?.let {
				resourcesManager.getString(it.resId) +
					" (${resourcesManager.getString(it.descriptionResIs)})"
			} ?: ""

		val appLanguage = selectedAppLanguage?.displayName() ?: ""
		val whatsNew =
			whatsNewEnabled?.let {
				if (it) {
					resourcesManager.getString(R.string.settings_enabled)
				} else {
					resourcesManager.getString(R.string.settings_disabled)
				}
			} ?: ""
		val theme = selectedTheme?.let {
			resourcesManager.getString(it.resId)
		} ?: ""
		val items = listOf(
			SettingItem.RegionsItem(
                titleRes = R.string.settings_preferable_regions,
                iconRes = R.drawable.ic_map,
                descriptionRes = R.string.settings_item_subtitle_regions,
            ),
            SettingItem.MeasurementSystem(
	            measurementSystem,
	            R.string.settings_measurement_system_label,
	            R.drawable.ic_ruler,
            ),
            SettingItem.AppLanguageItem(
	            appLanguage,
	            R.string.settings_app_language_title,
	            R.drawable.ic_languages,
            ),
            SettingItem.WhatsNewItem(
	            whatsNew,
	            R.string.whats_new_title,
	            R.drawable.ic_whats_new,
            ),
            SettingItem.ThemeItem(
	            theme,
	            R.string.settings_theme_title,
	            R.drawable.ic_theme,
            )
        )
		// This assigns value rather than calling postValue, so showItems must run on the main
		// thread.
		mutableItems.value = items
	}

	/** Regions, language and theme open their screens; measurement system and what's new open a single-choice sheet. */
	fun onSettingItemClick(item: SettingItem) {
		// The measurement options keep enum declaration order in a LinkedHashMap, keyed by each
		// param string. What's new uses the keys "true" and "false", which onSettingSelected
		// parses back. The preselected key is null when nothing was loaded.
		when (item) {
			is SettingItem.RegionsItem -> router.navigate(R.id.action_settings_to_markets)
			is SettingItem.AppLanguageItem -> router.navigate(R.id.action_settings_to_languages)
			is SettingItem.ThemeItem -> router.navigate(R.id.dialog_theme_selection)
			is SettingItem.MeasurementSystem -> mutableEvents.value = SingleChoiceDialogFragment.Params(
				SettingType.MEASUREMENT_SYSTEM,
				MeasurementSystem.values().associateTo(LinkedHashMap()) { it.param to it.resId },
				selectedMeasurementSystem?.param,
			)
			is SettingItem.WhatsNewItem -> mutableEvents.value = SingleChoiceDialogFragment.Params(
				SettingType.WHATS_NEW,
				linkedMapOf(true.toString() to R.string.settings_enabled, false.toString() to R.string.settings_disabled),
				whatsNewEnabled?.toString(),
			)
		}
	}

	/** Saves a choice of the single-choice sheet; the list redraws from the measurement stream or, for what's new, once saved. */
	fun onSettingSelected(type: SettingType, value: String) {
		// An unknown measurement key is not found in enumMap, so nothing is saved. For what's new,
		// any value other than "true" (in any case) becomes false.
		when (type) {
			SettingType.MEASUREMENT_SYSTEM -> MeasurementSystem.enumMap[value]?.let {
				// SaveMeasurementSettingLogger only logs and leaves selectedMeasurementSystem
				// unchanged.
				subscribeCompletable(settingsRepository.setMeasurementSystem(it), "save_measurement_system", SaveMeasurementSettingLogger(it)) {}
			}
			SettingType.WHATS_NEW -> value.toBoolean().let {
				// This passes an action that writes whatsNewEnabled and calls showItems.
				subscribeCompletable(settingsRepository.setNotificationsEnabled(it), "save_whats_new", SaveWhatsNewSettingAction(this, it)) {}
			}
			// The theme has its own dialog (ThemeSelectionDialogFragment).
			SettingType.APP_THEME -> {}
		}
	}
}

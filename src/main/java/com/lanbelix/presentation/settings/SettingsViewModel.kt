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

import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SettingsViewModel(
	appState: AppState,
	router: IRouter,
	private val resourcesManager: ResourcesManager,
	private val settingsRepository: ISettingsRepository,
) : RxViewModel(appState, router) {

	val items: LiveData<List<SettingItem>>
		get() = mutableItems
	val events: SingleLiveData<Any>
		get() = mutableEvents
	private val mutableItems = MutableLiveData<List<SettingItem>>()
	private val mutableEvents = SingleLiveData<Any>()
	private val screenName = "settings"
	/**
	 * Null until loading fills it. showItems renders any null field as an empty subtitle.
	 */
	private var selectedMeasurementSystem: MeasurementSystem? = null
	var selectedAppLanguage: AppLanguage? = null
	var whatsNewEnabled: Boolean? = null
	var selectedTheme: ThemeSetting? = null

	override fun getScreenName() = screenName

	override fun onLoad() {
		super.onLoad()
		// The four sources run one after another, each starting only once the previous one
		// succeeds. The final stream keeps emitting, and every emission rebuilds the list.
		subscribeByFlowable(
			settingsRepository.observeSettings()
				.doOnSuccess {
					selectedAppLanguage = it
				}.flatMap {
					settingsRepository.getMeasurementSystem().doOnSuccess {
						whatsNewEnabled = it
					}
				}.flatMap {
					settingsRepository.getCurrentUser().doOnSuccess {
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

	/**
	 * Can be called at any time. It reads the current field values, so a caller can change one
	 * field and call this to redraw.
	 */
	fun showItems() {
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
		// The order of this list is the order the rows are displayed.
		val items = listOf(
			SettingItem.RegionsItem(
                R.string.settings_preferable_regions,
                R.drawable.ic_map,
                subtitle = R.string.settings_item_subtitle_regions,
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
		// Assigning value requires the main thread. The list is replaced as a whole, not patched.
		mutableItems.value = items
	}
}

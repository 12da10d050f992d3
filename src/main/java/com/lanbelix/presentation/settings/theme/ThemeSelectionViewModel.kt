/*
 * Loads the stored theme setting on creation, publishes it through setting and keeps it in
 * currentSetting. A click on a different theme writes it through the repository and then publishes
 * it through saved; a click on the active theme only navigates back.
 */
package com.lanbelix.presentation.settings.theme

import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.entity.ThemeSetting
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.base.mvvm.livedata.SingleLiveData
import com.lanbelix.presentation.navigation.sherpa.IRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class ThemeSelectionViewModel @Inject constructor(
    appState: AppState,
    router: IRouter,
    private val repository: ISettingsRepository
) : RxViewModel(appState, router) {

    override fun getScreenName() = "theme_selection"

    private val mutableSetting = SingleLiveData<ThemeSetting>()
    val setting: SingleLiveData<ThemeSetting> = mutableSetting

    private val mutableSaved = SingleLiveData<ThemeSetting>()
    val saved: SingleLiveData<ThemeSetting> = mutableSaved

    /**
     * Null until the load succeeds, so a click before then never matches and always goes through
     * the save path.
     */
    private var currentSetting: ThemeSetting? = null

    init {
        // doOnSuccess stores the value before onSuccess publishes it, so currentSetting is already
        // set by the time observers see setting.
        subscribeBySingle(this, repository.getAppThemeSetting().doOnSuccess { currentSetting = it },
            "load_theme_setting",
            onSuccess = { mutableSetting.value = it }
        )
    }

    fun onThemeSettingClicked(setting: ThemeSetting) {
        // Picking the theme that is already active just closes the dialog
        if (currentSetting == setting) {
            router.navigateBack()
            return
        }
        // saved is set only in the completion callback, so a write that never completes publishes
        // nothing.
        subscribeByCompletableDefault(this, repository.setTheme(setting), "set_theme_setting") {
            mutableSaved.value = setting
            Timber.d("Theme setting saved: $setting")
        }
    }
}

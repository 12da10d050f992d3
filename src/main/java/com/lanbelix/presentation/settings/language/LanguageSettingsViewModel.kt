/*
 * Loads the supported languages from ISettingsRepository in onLoad and publishes them through
 * languages. A confirmed language is stored with setLanguage, and only after that completes is it
 * emitted once through saved.
 */
package com.lanbelix.presentation.settings.language

import androidx.lifecycle.MutableLiveData
import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.entity.AppLanguage
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.base.mvvm.livedata.SingleLiveData
import com.lanbelix.presentation.navigation.sherpa.IRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The app's supported languages, the stored one marked selected; a confirmed choice is saved, then the app restarts. */
@HiltViewModel
class LanguageSettingsViewModel @Inject constructor(
    appState: AppState,
    router: IRouter,
    private val settingsRepository: ISettingsRepository
) : RxViewModel(appState, router) {

    override fun getScreenName() = "app_language"

    val languages = MutableLiveData<List<AppLanguage>>()

    /** Set once the chosen language is stored; the screen restarts the app on it. */
    val saved = SingleLiveData<AppLanguage>()

    override fun onLoad() {
        super.onLoad()
        // Only onSuccess is passed, so languages stays unset until the repository's Single
        // succeeds.
        subscribeBySingle(this, settingsRepository.getAppLanguages(), "load_languages", onSuccess = { languages.value = it })
    }

    fun onLanguageConfirmed(language: AppLanguage) {
        // saved is assigned in the completion callback, so the restart the fragment performs
        // cannot happen before setLanguage's Completable finishes.
        subscribeByCompletableDefault(this, settingsRepository.setLanguage(language), "set_language") {
            saved.value = language
        }
    }
}

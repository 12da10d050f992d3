/*
 * Backs the about-us screen with an injected view model that passes app state and router to its
 * base class and exposes a fixed version text.
 */
package com.lanbelix.presentation.profile.aboutus

import androidx.lifecycle.MutableLiveData

import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.navigation.sherpa.IRouter

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class AboutUsViewModel @Inject constructor(
    appState: AppState,
    router: IRouter
) : RxViewModel(appState, router) {
    override fun getScreenName() = "about_us"
    /**
     * Starts with a fixed value that nothing here changes, so observers only ever see this text.
     */
    val version = MutableLiveData<String>("2.14.5")
}

/*
 * Backs the user agreement screen with an injected view model that only reports its screen name
 * and hands app state and router to its base class.
 */
package com.lanbelix.presentation.profile.agreement

import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.navigation.sherpa.IRouter

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class UserAgreementViewModel @Inject constructor(
    appState: AppState,
    router: IRouter
) : RxViewModel(appState, router) {
    override fun getScreenName() = "user_agreement"
}

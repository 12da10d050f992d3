/*
 * Defines the viewModel for the why-ads screen: it passes its injected app state and router
 * straight to RxViewModel and only adds the screen name "why_ads".
 */
package com.lanbelix.presentation.profile.whyads

import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.navigation.sherpa.IRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WhyAdsViewModel @Inject constructor(
    appState: AppState,
    router: IRouter
) : RxViewModel(appState, router) {
    override fun getScreenName() = "why_ads"
}

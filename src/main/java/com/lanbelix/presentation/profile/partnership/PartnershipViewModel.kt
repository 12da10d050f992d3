/*
 * Supplies the partnership screen with its page address, which it reads from the remote config's
 * URLs.
 */
package com.lanbelix.presentation.profile.partnership

import androidx.lifecycle.MutableLiveData
import com.lanbelix.data.config.RemoteConfigApi
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.navigation.sherpa.IRouter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PartnershipViewModel @Inject constructor(
        appState: AppState,
        router: IRouter,
        remoteConfigApi: RemoteConfigApi
) : RxViewModel(appState, router) {

    override fun getScreenName() = "partnership"

    /**
     * Seeded once at construction and never posted again here, so a later config change doesn't
     * reach an open screen.
     */
    val partnershipUrl = MutableLiveData<String>(remoteConfigApi.getUrlsConfig().partnership)
}

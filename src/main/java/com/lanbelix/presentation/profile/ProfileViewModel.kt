/*
 * Builds the profile menu and publishes it through items for ProfileFragment to observe. The list
 * depends only on state's isPro flag, read in onStart. submitCorrectionState is exposed as a
 * public property.
 */
package com.lanbelix.presentation.profile

import androidx.lifecycle.MutableLiveData
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.submitcorrection.SubmitCorrectionState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The profile tab: its menu, whose clicks FragmentItemClickDispatcher (kind 0) handles. */
@HiltViewModel
class ProfileViewModel @Inject constructor(
    appState: AppState,
    router: IRouter,
    val submitCorrectionState: SubmitCorrectionState
) : RxViewModel(appState, router) {

    override fun getScreenName() = "profile"

    val items = MutableLiveData<List<ProfileItem>>()

    override fun onStart() {
        // Built on each start, so the Pro offer goes once the user is Pro.
        items.value = listOfNotNull(
            ProfileItem.GetPro.takeUnless { state.isPro },
            ProfileItem.SubmitCorrection,
            ProfileItem.FoundABug,
            ProfileItem.RateUs,
            ProfileItem.AboutUsItem,
            ProfileItem.WhyAds,
            ProfileItem.Settings,
            ProfileItem.PartnerShip
        )
    }
}

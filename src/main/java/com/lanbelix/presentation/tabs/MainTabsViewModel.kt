/*
 * Holds the selected main tab as LiveData and, on load, starts the tabs screen's start-up work: a
 * token refresh, a history check that may switch to the search tab, a what's-new screen and a
 * delayed limited-offer dialog. Other screens can change the tab by sending a MainTabType result
 * to the router under RC_TAB_SELECTION, and taps arrive through onTabSelected. Both paths write
 * the same LiveData that currentTab exposes.
 */
package com.lanbelix.presentation.tabs

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.lanbelix.R
import com.lanbelix.domain.IAuthRepository
import com.lanbelix.domain.IFeaturesRepository
import com.lanbelix.domain.IOnboardingRepository
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.tabs.usecase.CheckEmptyHistoryUseCase
import com.lanbelix.presentation.whatsnew.WhatsNewScreenData
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class MainTabsViewModel @Inject constructor(
    state: AppState,
    router: IRouter,
    private val checkEmptyHistoryUseCase: CheckEmptyHistoryUseCase,
    private val authRepository: IAuthRepository,
    private val onboardingsRepository: IOnboardingRepository,
    private val featuresRepository: IFeaturesRepository
) : RxViewModel(state, router) {

    val screenTag: String = "main_tabs"

    override fun getScreenName(): String = screenTag

    val selectedTab = MutableLiveData(MainTabType.HOME)
    /**
     * This is the same LiveData object as selectedTab, not a copy, so observers of either one see
     * every change.
     */
    val currentTab = selectedTab

    init {
        router.addResultListener(RC_TAB_SELECTION) {
            // Results of any other type sent under this code are ignored.
            if (it is MainTabType) {
                selectedTab.value = it
            }
        }
    }

    override fun onLoad() {
        super.onLoad()
        subscribeBySingle(authRepository.refreshToken(), "refr_token", { }, null, true)

        // route to search screen if history is empty
        subscribeBySingle(checkEmptyHistoryUseCase.build(), "get_hist", {
            // A false result leaves the tab unchanged.
            if (it) selectedTab.value = MainTabType.SEARCH
        })

        subscribeByMaybe(onboardingsRepository.getWhatsNew(), "whats_new", {
            val args = Bundle().apply {
                // The what's-new value is wrapped in a Serializable holder and passed as the
                // navigation arguments under the "whats_new" key.
                putSerializable("whats_new", WhatsNewScreenData(it))
            }
            router.navigate(R.id.action_to_whats_new, args)
        })

        // show the limited offer two seconds after start if it is available
        subscribeByMaybe(
            Maybe.timer(2, TimeUnit.SECONDS)
                .flatMap { featuresRepository.shouldShowLimitedOfferDialog().filter { it } },
            "check_limited_offer"
        ) {
            router.navigate(R.id.action_to_limited_offer)
        }
    }

    /**
     * Tracks the tab's event and keeps it as the current tab; the same tab again is not set anew,
     * as selecting it on the navigation view reports it back here.
     */
    fun onTabSelected(type: MainTabType) {
        Analytics.track(type.analyticsEvent)
        if (selectedTab.value != type) selectedTab.value = type
    }

    companion object {
        const val RC_TAB_SELECTION = "RC_TAB_SELECTION"
    }
}

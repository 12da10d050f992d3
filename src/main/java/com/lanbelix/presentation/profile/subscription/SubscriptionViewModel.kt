/*
 * Holds the subscription screen's state. On load it subscribes to the use case's details stream
 * and pushes each emitted value into LiveData that the fragment observes. A stream error is logged
 * and shown as a snackbar. billingRepository is public so the fragment can start the purchase
 * itself.
 */
package com.lanbelix.presentation.profile.subscription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.snackbar.Snackbar
import com.lanbelix.R
import com.lanbelix.domain.IBillingRepository
import com.lanbelix.domain.SubscriptionDetails
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.profile.subscription.usecase.FetchSubscriptionDetailsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SubscriptionViewModel @Inject constructor(appState: AppState,
                                                router: IRouter,
                                                val billingRepository: IBillingRepository,
                                                val fetchDetailsUseCase: FetchSubscriptionDetailsUseCase,
) : RxViewModel(appState, router) {

    /**
     * Reuses detailsEventPrefix, so the screen name matches the prefix of every analytics event
     * the fragment sends.
     */
    override fun getScreenName(): String = detailsEventPrefix

    val detailsEventPrefix: String = "subscription_details"

    /**
     * Only this class writes details, and the fragment sees them read-only through details.
     */
    private val detailsLiveData = MutableLiveData<SubscriptionDetails>()
    val details: LiveData<SubscriptionDetails> = detailsLiveData

    override fun onLoad() {
        super.onLoad()

        // Calls super.onLoad first, then lets each onNext replace the held details. An error shows
        // the same purchase error string the fragment uses.
        subscribeByFlowable(this, fetchDetailsUseCase.fetchSubscriptionDetails(),
            "subscription_details",
            onNext = { detailsLiveData.value = it },
            onError = { t ->
                Analytics.trackError("billing_alarm_subs_details_not_working_" + detailsEventPrefix, t, null)
                postMessage(getString(R.string.error_subscription_purchase), Snackbar.LENGTH_SHORT)
            })
    }
}

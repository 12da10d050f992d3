/*
 * Drives the limited-offer actions, with every analytics event name built from offerKey.
 * Subscribing tracks the click, then starts the billing purchase: success logs the result code and
 * falls into the same dismissal path as "got it", while failure logs an error and asks the view
 * for a snackbar. Dismissal enables features through the repository and then goes back, even when
 * that save fails.
 */
package com.lanbelix.presentation.limitedoffer

import androidx.fragment.app.FragmentActivity
import com.arellomobile.mvp.InjectViewState
import com.lanbelix.domain.BillingRepository
import com.lanbelix.domain.IFeaturesRepository
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.base.BasePresenter
import com.lanbelix.presentation.navigation.sherpa.IRouter

import javax.inject.Inject
import javax.inject.Singleton

@InjectViewState
@Singleton
class LimitedOfferPresenter @Inject constructor(
    private val featuresRepository: IFeaturesRepository,
    private val billingRepository: BillingRepository,
    router: IRouter
) : BasePresenter<LimitedOfferMvpView>(router) {

    private val offerKey = "limited_offer"

    override val analyticsPrefix: String get() = offerKey

    fun onSubscribeToPro(activity: FragmentActivity) {
        Analytics.track("${offerKey}_pro_click")

        // The tag names this subscription in BasePresenter's subscribeSingle.
        billingRepository.buyProSubscription(activity).subscribeSingle(
            tag = "subscription",
            onSuccess = { purchaseResult ->
                Analytics.track(
                    "${offerKey}_pro_subscription_${purchaseResult.resultDescriptionCode}",
                    mapOf("result" to purchaseResult.toString())
                )
                saveOfferDismissed()
            },
            onError = { error ->
                Analytics.trackError("billing_alarm_purchase_not_working_$offerKey", error, null)
                viewState?.showTryProLater()
            }
        )
    }

    fun saveOfferDismissed() {
        // The screen is closed whether saving succeeds or fails
        featuresRepository.enableFeatures().subscribeCompletable(
            tag = "save_offer_dismiss",
            onComplete = { goBack() },
            onError = { goBack() }
        )
    }
}

/*
 * Runs the subscription screen. bind sets a back arrow on the toolbar, gives the subscribe button
 * a throttled handler, and keeps the pricing text in step with the view model's details. The
 * subscribe handler checks Google Play services before doing anything else. If they are missing,
 * it shows the platform error dialog and a snackbar and stops there; otherwise it starts the
 * purchase through the view model's billing repository. Analytics events are logged along the way.
 */
package com.lanbelix.presentation.profile.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.snackbar.Snackbar
import com.lanbelix.ClickRouter
import com.lanbelix.R
import com.lanbelix.databinding.FragmentSubscriptionBinding
import com.lanbelix.domain.SubscriptionDetails
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.base.mvvm.RxViewModel
import com.lanbelix.presentation.misc.view.setOnThrottledClickListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment<FragmentSubscriptionBinding, SubscriptionViewModel>() {

    override val viewModel by viewModels<SubscriptionViewModel>()

    override fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentSubscriptionBinding.inflate(inflater, container, false)

    override fun bind(viewModel: SubscriptionViewModel): Unit = binding.run {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp)
        toolbar.setNavigationOnClickListener(ClickRouter(viewModel, 12))

        // Checks Play services on every click before the purchase, so a device without them never
        // reaches buyProSubscription.
        btnSubscribe.setOnThrottledClickListener {
            val activity = requireActivity()

            Analytics.track(viewModel.detailsEventPrefix + "_pro_click")

            val availability = GoogleApiAvailability.getInstance()
            val resultCode = availability.isGooglePlayServicesAvailable(activity)
            if (resultCode != ConnectionResult.SUCCESS) {
                // Logs the raw result code so the different failure causes can be told apart.
                Analytics.track(viewModel.detailsEventPrefix + "_play_services_not_available", mapOf("res_code" to resultCode))

                // getErrorDialog can return null, so the call is null-safe and the snackbar below
                // still appears either way.
                availability.getErrorDialog(activity, resultCode, 0)?.show()
                viewModel.postMessage("Google Play services are not available. Please update them in the Google Play app.", Snackbar.LENGTH_SHORT)
            } else {
                // A success logs an event ending in the result's code, for example
                // "subscription_details_pro_subscription_" plus resultDescriptionCode. A failure
                // logs an error and shows the generic purchase error message.
                RxViewModel.subscribeBySingle(viewModel,
                    viewModel.billingRepository.buyProSubscription(activity),
                    "subscription",
                    onSuccess = {
                        Analytics.track(viewModel.detailsEventPrefix + "_pro_subscription_" + it.resultDescriptionCode, mapOf("result" to it.toString()))
                    },
                    onError = { t ->
                        Analytics.trackError("billing_alarm_purchase_not_working_" + viewModel.detailsEventPrefix, t, null)

                        viewModel.postMessage(viewModel.getString(R.string.error_subscription_purchase), Snackbar.LENGTH_SHORT)
                    }
                )
            }
        }

        // Each emitted details value rewrites the pricing text, so a later emission replaces the
        // earlier price.
        viewModel.details.observeDefault { bindPolicyText(this@SubscriptionFragment, it) }
    }

    companion object {
        @JvmStatic
        fun onNavigateBack(viewModel: SubscriptionViewModel, v: View) {
            // The view argument is ignored, and the call hands straight to onReady.
            viewModel.onReady()
        }

        @JvmStatic
        fun bindPolicyText(fragment: SubscriptionFragment, details: SubscriptionDetails) {
            // Puts priceWithCurrency into the policy format string, so this text is only as
            // current as the last details emitted.
            fragment.binding.tvSubscriptionPricing.text =
                fragment.getString(R.string.subscription_policy_format, details.priceWithCurrency)
        }
    }
}

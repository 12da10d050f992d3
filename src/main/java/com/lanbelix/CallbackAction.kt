/*
 * Runs one of several deferred callbacks as an RxJava Action. The kind set at construction picks a
 * branch in run. That branch casts target and arg to the types it needs, then makes a single call
 * or assignment. An instance runs the same branch every time it is invoked. If the kind does not
 * match the actual target and arg types, the cast throws when run executes, not when the object is
 * built.
 */
package com.lanbelix

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.internal.CampaignCacheClient
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl
import com.google.firebase.inappmessaging.internal.RateLimitProto
import com.google.firebase.inappmessaging.internal.RateLimiterClient
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse
import com.lanbelix.data.sharedprefs.entity.SubscriptionData
import com.lanbelix.domain.BillingRepository
import com.lanbelix.domain.SettingsRepository
import com.lanbelix.domain.entity.DataLoadingState
import com.lanbelix.domain.entity.MeasurementSystem
import com.lanbelix.domain.interactor.BaseParams
import com.lanbelix.presentation.calc.view.CalcView

import io.reactivex.functions.Action

class CallbackAction(
        val kind: Int,
        val target: Any?,
        val arg: Any?
) : Action {
    override fun run() =
            when (kind) {
                // Stores arg as the new subscriptionData on the repository's appState. Because the
                // cast is to a non-null type, a null arg throws instead of clearing the value.
                0 -> (target as BillingRepository).appState.run { subscriptionData = arg as SubscriptionData }
                // The view is invalidated first. Then arg is called as an optional completion
                // lambda, and a null arg skips that call.
                1 -> (target as CalcView).run {
                    invalidate()
                    @Suppress("UNCHECKED_CAST")
                    (arg as (() -> Unit)?)?.invoke()
                }
                2 -> CampaignCacheClient.e(target as CampaignCacheClient, arg as FetchEligibleCampaignsResponse)
                3 -> with(arg as BaseParams) {
                    // Only silent requests switch their owner's loading state to Loaded here.
                    // Target is not used in this branch.
                    if (isSilent) lifeCycleOwner.setLoadingState(DataLoadingState.Loaded)
                }
                4 -> DisplayCallbacksImpl.d(target as DisplayCallbacksImpl, arg as FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType)
                5 -> DisplayCallbacksImpl.f(target as DisplayCallbacksImpl, arg as com.google.firebase.inappmessaging.model.Action)
                6 -> DisplayCallbacksImpl.j(target as DisplayCallbacksImpl, arg as FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason)
                7 -> RateLimiterClient.e(target as RateLimiterClient, arg as RateLimitProto.RateLimit)
                else -> (target as SettingsRepository).let {
                    it.measurementSystemProcessor.value.onNext(arg as MeasurementSystem)
                }
            }
}

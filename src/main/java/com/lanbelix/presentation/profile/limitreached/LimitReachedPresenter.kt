/*
 * Runs the screen shown when a limit is reached, offering a Pro subscription purchase or a
 * rewarded interstitial ad. On each view attach, remote config decides whether the ad option is
 * visible. loadAdAndShow shows a loader, builds the ad through CallbackDispatcher2 and shows it
 * with this presenter as the reward listener. onUserEarnedReward then removes the restriction and
 * leaves the screen. onProClick passes the purchase outcome to LimitReachedProClickSuccess or
 * LimitReachedProClickFailure.
 */
package com.lanbelix.presentation.profile.limitreached

import androidx.fragment.app.FragmentActivity
import com.arellomobile.mvp.InjectViewState
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.lanbelix.CallbackDispatcher2
import com.lanbelix.data.config.RemoteConfigApi
import com.lanbelix.domain.IBillingRepository
import com.lanbelix.domain.IMonetizationRepository
import com.lanbelix.domain.IRestrictionsRepository
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.base.BasePresenter
import com.lanbelix.presentation.navigation.sherpa.IRouter
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@InjectViewState
@Singleton
class LimitReachedPresenter @Inject constructor(
        router: IRouter,
        private val billingRepository: IBillingRepository,
        private val monetizationRepository: IMonetizationRepository,
        private val restrictionsRepository: IRestrictionsRepository,
        private val remoteConfig: RemoteConfigApi
) : BasePresenter<LimitReachedMvpView>(router), OnUserEarnedRewardListener {
    /**
     * Used as the analytics prefix and read by both Pro click handlers to name their events.
     */
    val screenName = "limit_reached"

    override val analyticsPrefix get() = screenName

    override fun onUserEarnedReward(reward: RewardItem) {
        Analytics.track("reward_earn", mapOf("amount" to reward.amount, "type" to reward.type))
        // The screen is closed only after the restriction removal completes; on failure the user
        // stays here and only an error is tracked.
        restrictionsRepository.removeRestriction().subscribeCompletable(
                "rew_earn",
                {
                    Analytics.track("reward_earn_acknowledge")
                    goBack()
                },
                {
                    Analytics.trackError("wtf_rew_earn", IllegalStateException(), null)
                })
    }

    /** Starts the Pro purchase; the user becomes Pro only when billing reports the purchase. */
    fun onProClick(activity: FragmentActivity) {
        billingRepository.buyProSubscription(activity)
                .subscribeSingle("pro_click", LimitReachedProClickSuccess(this), LimitReachedProClickFailure(this))
    }

    fun loadAdAndShow(activity: FragmentActivity) {
        // Read on every call, so the reload below picks up whatever ad is current at that moment.
        val adId = monetizationRepository.getCurrentAd().id

        viewState?.let {
            it as? LimitReachedMvpView ?: return@let
            it.showLoading(true)
        }

        // retry(1) resubscribes once after a failed load, so there are at most two attempts before
        // the error branch runs.
        Single.create<RewardedInterstitialAd>(CallbackDispatcher2(activity, adId, this, 11))
                .retry(1).subscribeSingleNoSchedulers(
                "load_rew",
                {

                    // The loader is hidden before the ad is shown or loading starts again; a
                    // reload then shows the loader again.
                    viewState?.let {
                        it as? LimitReachedMvpView ?: return@let
                        it.showLoading(false)
                    }

                    // No ad delivered: start loading again
                    it?.let { ad ->
                        ad.show(activity, this)
                    } ?: loadAdAndShow(activity)
                },
                {

                    // The error path also hides the loader, so it is not left spinning after both
                    // attempts fail.
                    viewState.let {
                        it as? LimitReachedMvpView ?: return@let
                        it.showLoading(false)
                    }

                })
    }

    override fun attachView(view: LimitReachedMvpView) {
        super.attachView(view)

        // Read again on every attach, so a changed remote value applies the next time the view
        // attaches.
        val enabled = remoteConfig.getBillingInfo().limit.rewardedAdEnabled
        viewState.setRewardAdOptionVisibility(enabled)
    }

}

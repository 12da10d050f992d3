/*
 * Renders native ads into containers for MVP fragments that also own a view binding and an
 * injected presenter provider. renderTheAd either hides the container for the pro result, hands a
 * successful result to AdRenderHelper, or finds a banner among a failed result's errors and loads
 * it with its fallbacks through AdsLoader. Fallback loads are Completable subscriptions held in a
 * composite that is cleared when the view is destroyed, and their outcome goes to Analytics.
 */
package com.lanbelix.presentation.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.viewbinding.ViewBinding
import com.arellomobile.mvp.MvpAppCompatFragment
import com.lanbelix.ads.nativead.loading.AdErrorResult
import com.lanbelix.ads.nativead.loading.AdsLoader
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.ads.nativead.loading.NoAdForProResult
import com.lanbelix.ads.nativead.render.AdRenderHelper
import com.lanbelix.domain.entity.AdNative
import com.lanbelix.domain.entity.AdType
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.base.mvvm.binding.BindingDelegate
import com.lanbelix.presentation.base.mvvm.binding.BindingScreen
import com.lanbelix.presentation.misc.view.hide
import com.lanbelix.presentation.navigation.BackButtonListener
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.observers.CallbackCompletableObserver
import javax.inject.Inject
import javax.inject.Provider

abstract class BaseMvpFragment<B : ViewBinding, V : BaseMvpView, P : BasePresenter<V>> :
    MvpAppCompatFragment(),
    BindingScreen<B>, BackButtonListener {

    /**
     * Only an AdErrorResult carries errors; any other result type, or an error list with no BANNER
     * entry, yields null, and with several banners the first one wins.
     */
    private fun findRegularBannerFallback(result: BaseAdResult<*>): AdNative? =
        (result as? AdErrorResult)?.errors?.find { it.type == AdType.BANNER }

    /**
     * Lives as long as the fragment, not its view, so it is cleared rather than disposed and stays
     * usable for the next view.
     */
    private val fragmentDisposables = CompositeDisposable()
    private fun renderFallBackBannersAd(
        container: ViewGroup,
        ad: AdNative,
        analyticsTag: String,
        onComplete: () -> Unit,
    ) {
        // renderTheAd only passes banners picked by findRegularBannerFallback, so this throws only
        // for other callers.
        if (ad.type != AdType.BANNER) {
            throw IllegalStateException("Cannot render regular banner as it is another type.")
        }

        // load the banner together with its fallbacks
        val loadingAd = adsLoader.loadBannerWithFallBacks(
            container = container,
            banner = ad
        )

        // The first lambda handles the error, the second the completion.
        val bannerLoadingCallback = CallbackCompletableObserver(
            {
                // failed to load fallback banner
                container.hide()

                with(Analytics) {
                    // With prefix "home" and tag "top" the event is "home_top_fallback_failed";
                    // onComplete is not called on this path.
                    val openedScreenName = lazyPresenter.get().analyticsPrefix
                    trackError(
                        "${openedScreenName}_${analyticsTag}_fallback_failed",
                        it,
                        mapOf(
                            "details" to "failed to load banner with fallbacks",
                            "ad" to ad.toString()
                        )
                    )
                }
            },
            {
                // fallback banner loaded: clear the background and make the container wrap its content
                with(container) {
                    setBackgroundColor(Color.TRANSPARENT)
                    // hide every child but the last (the loaded banner) when the container holds more than one
                    if (childCount > 1) (0 until childCount - 1).forEach { getChildAt(it).hide() }
                }

                // Lets the container shrink to the banner instead of keeping a fixed placeholder
                // height.
                setWrapContentHeight(container)

                with(Analytics) {
                    val presenter = lazyPresenter.get()
                    track("${presenter.analyticsPrefix}_${analyticsTag}_fallback_loaded")
                }
                // Runs only after a successful fallback load.
                onComplete()
            }
        )

        // The observer is itself the Disposable, so adding it after subscribing lets onDestroyView
        // cancel a load still in flight.
        loadingAd.subscribe(bannerLoadingCallback)
        fragmentDisposables.add(bannerLoadingCallback)
    }

    private fun setWrapContentHeight(container: ViewGroup) {
        container.layoutParams.height = WRAP_CONTENT
    }

    @Inject
    lateinit var adsLoader: AdsLoader

    @Inject
    lateinit var lazyPresenter: Provider<P>

    /**
     * Always consumes the back press; navigation is left to the presenter.
     */
    override fun onBackButtonPressed(): Boolean {
        lazyPresenter.get().goBack()
        return true
    }

    private val delegate = BindingDelegate<B>(this)
    /**
     * Throws before onCreateView and after onDestroyView, when the delegate holds no binding.
     */
    val binding: B get() = delegate.binding!!

    /**
     * The binding built by onCreateBinding is stored in the delegate, which supplies the view
     * returned here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = delegate.bindView(onCreateBinding(inflater, container, savedInstanceState))

    override fun onDestroyView() {
        super.onDestroyView()
        // clear, not dispose: a disposed composite would cancel every render of a recreated view.
        fragmentDisposables.clear()
        // Drops view references after the view is gone; later reads of binding then throw.
        delegate.binding = null
    }

    /**
     * onComplete is called only when an ad is actually shown, so callers must not rely on it for
     * the pro, missing-banner or failure cases.
     */
    fun renderTheAd(
        container: ViewGroup,
        result: BaseAdResult<*>,
        analyticsTag: String,
        onComplete: () -> Unit = {},
    ) {

        when {
            // Compared against the singleton, so pro users just get a hidden container with no
            // analytics.
            result == NoAdForProResult.NO_AD_FOR_PRO -> container.hide()

            result.isSuccess -> {
                // render ad
                AdRenderHelper.renderAd(
                    container = container,
                    result = result,
                    onComplete = onComplete,
                )
            }

            else -> {
                // A failed result can still carry a plain banner to try instead.
                val regularBanner: AdNative? = findRegularBannerFallback(result)
                when {
                    regularBanner != null -> {
                        renderFallBackBannersAd(
                            container = container,
                            ad = regularBanner,
                            analyticsTag = analyticsTag,
                            onComplete = onComplete
                        )
                    }
                    else -> {
                        // ok, nothing to display
                        Analytics.trackError(
                            "render_ad_${lazyPresenter.get()}_${analyticsTag}",
                            IllegalStateException("Cannot render the ad. No banner fallbacks"),
                            mapOf("ad" to result.ad.toString())
                        )
                    }
                }
            }
        }

    }
}

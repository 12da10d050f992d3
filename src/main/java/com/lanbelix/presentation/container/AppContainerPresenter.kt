/*
 * Presenter for the app's top-level container screen, held as a singleton. On the first view
 * attach it starts one-time setup jobs. On every attach it sets up interstitial ads and subscribes
 * to restart events and throttled snack messages. onViewStart queries purchases again. Rx work
 * goes through base presenter helpers under string tags, and use cases hand their disposables back
 * through track.
 */
package com.lanbelix.presentation.container

import com.arellomobile.mvp.InjectViewState
import com.lanbelix.data.config.ConfigParam
import com.lanbelix.data.config.entity.AdsData
import com.lanbelix.data.config.mapper.AdsDataMapper
import com.lanbelix.data.livesettings.FetchLiveSettingsUseCase
import com.lanbelix.data.usecase.ClearDatabaseUseCase
import com.lanbelix.domain.IBillingRepository
import com.lanbelix.domain.ISettingsRepository
import com.lanbelix.domain.MonetizationRepository
import com.lanbelix.domain.entity.AdInterstitial
import com.lanbelix.domain.entity.DataLoadingState
import com.lanbelix.domain.interactor.UseCaseLifeCycleOwner
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.base.BasePresenter
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.PublishProcessor
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@InjectViewState
@Singleton
class AppContainerPresenter : BasePresenter<AppContainerMvpView>(null), UseCaseLifeCycleOwner {
    @Inject lateinit var monetizationRepository: MonetizationRepository
    @Inject lateinit var settingsRepository: ISettingsRepository
    @Inject lateinit var billingRepository: IBillingRepository
    @Inject lateinit var fetchLiveSettingsUseCase: FetchLiveSettingsUseCase
    @Inject lateinit var clearDbUseCase: ClearDatabaseUseCase

    /**
     * Serves as the presenter tag, the analytics prefix and the prefix of every event name tracked
     * here.
     */
    val containerTag = "container"

    /**
     * Strings emitted here reach the view as snacks only after attachView has subscribed; a
     * PublishProcessor keeps no backlog, so earlier emissions are dropped.
     */
    val snackProcessor = PublishProcessor.create<String>()

    /**
     * Called by use cases owned by this presenter; the disposable is stored under its tag with the
     * persistent flag inverted.
     */
    override fun track(disposable: Disposable, tag: String, persistent: Boolean) {
        disposable.storeDisposable(tag, !persistent)
    }

    override fun setLoadingState(state: DataLoadingState) {
        // The container shows no loading state.
    }

    override fun getTag() = containerTag

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        initSettings()
    }

    /** Restores the purchases on each start, so a subscription bought elsewhere applies. */
    fun onViewStart() {
        billingRepository.queryPurchases().subscribeCompletable("restore_subscription",
                AppContainerPresenterOnViewStart1(this), AppContainerPresenterOnViewStart2(this))
    }

    /** First-run settings, live settings from the server and the one-time clean; once per presenter. */
    fun initSettings() {
        // Both settings jobs pick the computation scheduler themselves and only log when they
        // complete.
        settingsRepository.detectAndSaveDefaultMeasurementSystem().subscribeOn(Schedulers.computation())
                .subscribeCompletableNoSchedulers("measurement", { Timber.d("Default measurement system saved") })

        settingsRepository.clearUser().subscribeOn(Schedulers.computation())
                .subscribeCompletableNoSchedulers("first_ver", { Timber.d("First ver checked") })

        // The success callback is empty, so the fetched value is not used here.
        fetchLiveSettingsUseCase.execute().subscribeSingle("ls", {})

        // The use case gets this presenter as its lifecycle owner, so its disposable is bound
        // through track below.
        clearDbUseCase(ClearDatabaseUseCase.Params(this)) {}
    }

    override val analyticsPrefix: String
        get() = containerTag

    override fun attachView(view: AppContainerMvpView) {
        super.attachView(view)

        // Runs on every attach, not only the first, so premium status and remote config are read
        // again each time.
        applyInterstitialAds()

        // Only true emissions pass the filter; each one is tracked and restarts the activity on
        // the main thread.
        billingRepository.observeRestart().subscribeOn(Schedulers.io())
                .filter { it }
                .observeOn(AndroidSchedulers.mainThread()).subscribeFlowable("restart_events", {
            Analytics.track(containerTag + "_restart_triggered")
            viewState.restartActivity()
        })

        // throttleFirst passes the first message and drops any others in the next 500 ms; messages
        // at 0, 200 and 600 ms show only the first and the last.
        snackProcessor.throttleFirst(500, TimeUnit.MILLISECONDS, Schedulers.computation())
                .subscribeFlowable("snacks", { viewState.showSnack(it) })
    }

    fun applyInterstitialAds() {
        Analytics.track("int_setup")

        with(monetizationRepository) {
            var default = AdInterstitial.EMPTY
            if (isPremium) {
                default = AdInterstitial.EMPTY
            } else {
                val ads = remoteConfigManager.fetchValue(ConfigParam.ParamAds("feature_adm", null), AdsData::class.java)?.run {
                    AdsDataMapper.map(this)
                }

                if (ads != null) {
                    // If the config has no interstitial, or no config comes back, the repository
                    // default is used.
                    default = (ads.interstitial ?: interstitialDefault.value)
                } else {
                    default = interstitialDefault.value
                }

                // A non-premium user whose result is still EMPTY gets no interstitial setup.
                if (default != AdInterstitial.EMPTY) viewState?.initializeInterstitial(default)
            }
        }
    }

    companion object

}

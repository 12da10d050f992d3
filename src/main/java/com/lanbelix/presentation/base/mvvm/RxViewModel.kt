/*
 * Runs RxJava sources for a screen's view model, subscribing on the io scheduler and delivering
 * results on the Android main thread. Every subscribe helper passes its Disposable to
 * attachDisposable, which files it under a tag in one of two maps and disposes anything already
 * under that tag. releaseResources empties the ordinary map, while the persistent map is emptied
 * only in onAllUnsubscribed. Failures are written to Timber and reported to Analytics as
 * "<screen>_<tag>" before the caller's error handler runs. The screen name also serves as the tag
 * and names the activation event.
 */
package com.lanbelix.presentation.base.mvvm

import com.lanbelix.domain.entity.DataLoadingState
import com.lanbelix.domain.interactor.UseCaseLifeCycleOwner
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.AppState
import com.lanbelix.presentation.navigation.sherpa.IRouter

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.ConcurrentHashMap

import timber.log.Timber

abstract class RxViewModel(appState: AppState, router: IRouter) : BaseViewModel(appState.app), UseCaseLifeCycleOwner {

    /**
     * Subscriptions attached with the persistent flag set; releaseResources leaves them running,
     * and only onAllUnsubscribed disposes them.
     */
    @JvmField val persistentDisposables: ConcurrentHashMap<String, Disposable> = ConcurrentHashMap()
    /**
     * Subscriptions disposed and removed each time releaseResources runs.
     */
    @JvmField val disposables: ConcurrentHashMap<String, Disposable> = ConcurrentHashMap()
    @JvmField val state: AppState = appState
    @JvmField val router: IRouter = router

    abstract fun getScreenName() : String

    /**
     * Final, so the tag always equals the screen name.
     */
    final override fun getTag() = getScreenName()

    //region UseCaseLifeCycleOwner
    final override fun track(disposable: Disposable, tag: String, persistent: Boolean) {
        // The persistent flag picks the map: true stores into persistentDisposables, false into
        // disposables.
        attachDisposable(disposable, tag, persistent)
    }
    final override fun setLoadingState(state: DataLoadingState) = super<BaseViewModel>.setLoadingState(state)
    //endregion

    //region BaseViewModel
    override fun releaseResources() {
        disposeAll(disposables)
    }

    override fun onLoad() {
        // A blank name sends nothing; for screen "home" the event is "home_activated", with null
        // params unless a subclass overrides getAnalyticsParams.
        if (getScreenName().isNotBlank())
            Analytics.track("${getScreenName()}_activated", getAnalyticsParams())
    }

    final override fun onAllUnsubscribed() {
        disposeAll(persistentDisposables)
    }

    /**
     * Default reaction to readiness is to leave the screen; subclasses override to stay.
     */
    override fun onReady() {
        router.navigateBack()
    }
    //endregion

    open fun getAnalyticsParams(): Map<String, Any>? {
        return null
    }

    // Disposes whatever was stored under the same tag before storing the new disposable
    fun attachDisposable(disposable: Disposable, tag: String, onSubscribe: Boolean) {
        val container = if (onSubscribe) persistentDisposables else disposables
        // Removing before putting keeps at most one subscription per tag: subscribing twice under
        // "load" disposes the first, so only the latest delivers results.
        container.remove(tag)?.dispose()
        container.put(tag, disposable)
    }

    fun subscribeCompletable(completable: Completable, tag: String, onComplete: () -> Unit, onError: (Throwable) -> Unit) {
        // doOnError sits before the schedulers and the caller's onError, so each failure is logged
        // and tracked even when the caller handles it.
        attachDisposable(completable.doOnError { Timber.e(it); logError(this, it, tag) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onComplete, onError), tag, false)
    }

    //region The call forms the view models use: each runs the companion's form with this model
    fun <T> subscribeBySingle(single: Single<T>, tag: String, onSuccess: (T) -> Unit,
                              onError: ((Throwable) -> Unit)? = null, onSubscribe: Boolean = false) =
            subscribeBySingle(this, single, tag, onSuccess, onError ?: {}, onSubscribe)

    /**
     * Extension form for chaining; errors reach the companion's empty default handler after being
     * logged.
     */
    fun <T> Single<T>.subscribeBySingle(tag: String, onSuccess: (T) -> Unit) =
            subscribeBySingle(this@RxViewModel, this, tag, onSuccess)

    fun <T> subscribeByMaybe(maybe: Maybe<T>, tag: String, onSuccess: (T) -> Unit) =
            subscribeByMaybe(this, maybe, tag, onSuccess)

    fun <T> subscribeByFlowable(flowable: Flowable<T>, tag: String, onNext: (T) -> Unit) =
            subscribeByFlowable(this, flowable, tag, onNext)

    /**
     * The extension compiles to a JVM method with the same parameters as the member
     * subscribeByFlowable, so a distinct JVM name avoids the clash.
     */
    @JvmName("subscribeFlowableBy")
    fun <T> Flowable<T>.subscribeByFlowable(tag: String, onNext: (T) -> Unit) =
            subscribeByFlowable(this@RxViewModel, this, tag, onNext)

    @JvmName("subscribeCompletableBy")
    fun Completable.subscribeCompletable(tag: String, onComplete: () -> Unit, onError: (Throwable) -> Unit) =
            subscribeCompletable(this, tag, onComplete, onError)

    /**
     * Supplies an empty onError, so failures are only logged and tracked.
     */
    fun subscribeByCompletable(completable: Completable, tag: String, onComplete: () -> Unit = {}) =
            subscribeByCompletableDefault(this, completable, tag, onComplete)
    //endregion

    companion object {

        @JvmStatic
        fun disposeAll(container: ConcurrentHashMap<String, Disposable>) {
            // Disposes each entry and then clears, leaving the map empty; an empty map does
            // nothing.
            container.forEach { _, disposable -> disposable.dispose() }
            container.clear()
        }

        // onError defaults to an empty lambda, so an unhandled failure is still logged by
        // doOnError instead of reaching RxJava's global error handler.
        @JvmStatic
        fun <T> subscribeBySingle(model: RxViewModel, src: Single<T>, tag: String,
                              onSuccess: (T) -> Unit,
                              onError: (Throwable) -> Unit = {},
                              onSubscribe: Boolean = false) =
                model.attachDisposable(src.doOnError { Timber.e(it); logError(model, it, tag) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSuccess, onError), tag, onSubscribe)

        @JvmStatic
        fun subscribeByCompletableDefault(model: RxViewModel, compl: Completable, tag: String, onComplete: () -> Unit = {}) =
                model.subscribeCompletable(compl, tag, onComplete) {}

        @JvmStatic
        fun <T> subscribeByFlowable(model: RxViewModel, src: Flowable<T>, tag: String,
                                    onNext: (T) -> Unit, onError: (Throwable) -> Unit = {}) =
                model.attachDisposable(src.doOnError { Timber.e(it); logError(model, it, tag) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onNext, onError), tag, false)

        // An empty Maybe never calls onSuccess; completion and errors go to empty lambdas.
        @JvmStatic
        fun <T> subscribeByMaybe(model: RxViewModel, src: Maybe<T>, tag: String,
                                 onSuccess: (T) -> Unit) =
                model.attachDisposable(src.doOnError { Timber.e(it); logError(model, it, tag) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onSuccess, {}, {}), tag, false)

        // The fixed tag "ads_content" means a new ads stream replaces the previous one.
        @JvmStatic
        fun <T> subscribeByAdsObservable(model: RxViewModel, src: Observable<T>,
                                         onNext: (T) -> Unit) =
                model.attachDisposable(src.doOnError { Timber.e(it); logError(model, it, "ads_content") }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onNext, {}), "ads_content", false)

        // Without subscribeOn or observeOn this runs on whatever scheduler the Completable already
        // uses; the tag "favs" keeps one such call at a time.
        @JvmStatic
        fun subscribeFavoritesCompletable(model: RxViewModel, favCompletable: Completable) =
                model.attachDisposable(favCompletable.doOnError { Timber.e(it); logError(model, it, "favs") }
                        .subscribe({}, {}), "favs", false)

        // For screen "home" and tag "load" the error is tracked as "home_load".
        @JvmStatic
        fun logError(model: RxViewModel, t: Throwable, postfix: String) =
                Analytics.trackError("${model.getScreenName()}_${postfix}", t, null)
    }

}

/*
 * Provides a base presenter that subscribes RxJava Flowable, Single and Completable sources, logs
 * their errors to Timber and analytics, and keeps each resulting Disposable under a string tag.
 * Subscriptions go into one of two concurrent maps: the attached map is emptied in detachView(),
 * the long-lived map in onDestroy(). Storing under a reused tag disposes the earlier subscription
 * first, so each tag holds at most one live subscription per map. attachView() sends an activation
 * event when analyticsPrefix is not blank.
 */
package com.lanbelix.presentation.base

import com.arellomobile.mvp.MvpPresenter
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.presentation.navigation.sherpa.IRouter
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.ConcurrentHashMap

@Deprecated("Migrate to MVVM")
abstract class BasePresenter<V : BaseMvpView>(protected open val router: IRouter?) : MvpPresenter<V>() {
    /**
     * Empty by default, which turns off the activation event in attachView(); logError() still
     * adds it in front of tags, so an empty prefix with tag "load" gives "_load".
     */
    open val analyticsPrefix: String = ""
    /**
     * Subscriptions keyed by tag; these live until onDestroy() runs, across view attach and detach.
     */
    private val disposables: MutableMap<String, Disposable> = ConcurrentHashMap()
    /**
     * Subscriptions keyed by tag that are disposed whenever a view is passed to detachView().
     */
    private val attachedDisposables: MutableMap<String, Disposable> = ConcurrentHashMap()

    override fun detachView(view: V) {
        super.detachView(view)
        // Super runs first, then every subscription made with subscribeOnAttach = true is disposed
        // and its map cleared, so none of them outlives the view.
        disposeAll(attachedDisposables)
    }

    /**
     * Disposes the long-lived map; the attached map is left to detachView().
     */
    override fun onDestroy() {
        disposeAll(disposables)
    }

    // Any subscription already stored under the same tag is disposed and replaced
    protected fun Disposable.storeDisposable(tag: String, attachedOnly: Boolean) {
        // The local name hides the field only after this line, so the else branch still reads the
        // class property disposables.
        val disposables = if (attachedOnly) attachedDisposables else disposables
        // Re-subscribing with the same tag cancels the old stream; for a new tag remove returns
        // null and nothing is disposed.
        disposables.remove(tag)?.dispose()
        disposables[tag] = this
    }

    fun goBack() {
        router?.navigateBack()
    }

    override fun attachView(view: V) {
        super.attachView(view)
        if (analyticsPrefix.isNotBlank()) {
            // Fires on every attach, including a re-attach after a detach, with no extra
            // parameters.
            Analytics.track("${analyticsPrefix}_activated", null)
        }
    }

    /**
     * Builds the error event name from prefix and tag, e.g. prefix "home" and tag "load" give
     * "home_load".
     */
    protected fun logError(error: Throwable, tag: String) {
        Analytics.trackError("${analyticsPrefix}_$tag", error, null)
    }

    protected fun <T : Any> Flowable<T>.subscribeFlowable(tag: String,
                                                          onSuccess: (T) -> Unit,
                                                          onError: (error: Throwable) -> Unit = { },
                                                          subscribeOnAttach: Boolean = false) {
        // doOnError sits upstream of observeOn, so logging runs on the thread that raised the
        // error, before onError is delivered on the main thread.
        val subscription = this
                .doOnError { error ->
                    Timber.e(error)
                    logError(error, tag)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError)
        // true puts this in the attached map, disposed at detachView(); the default false keeps it
        // until onDestroy().
        subscription.storeDisposable(tag, subscribeOnAttach)
    }

    protected fun <T : Any> Single<T>.subscribeSingle(tag: String,
                                                      onSuccess: (T) -> Unit,
                                                      onError: (error: Throwable) -> Unit = { },
                                                      subscribeOnAttach: Boolean = false) {
        val subscription = this
                .doOnError { error ->
                    Timber.e(error)
                    logError(error, tag)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError)
        subscription.storeDisposable(tag, subscribeOnAttach)
    }

    protected fun Completable.subscribeCompletable(tag: String,
                                                          onComplete: () -> Unit,
                                                          onError: (error: Throwable) -> Unit = { }) {
        val subscription = this
                .doOnError { error ->
                    Timber.e(error)
                    logError(error, tag)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onComplete, onError)
        // Completable subscriptions always go to the long-lived map and are not cleared by detachView().
        subscription.storeDisposable(tag, false)
    }

    @Suppress("SameParameterValue")
    protected fun <T : Any> Single<T>.subscribeSingleNoSchedulers(tag: String,
                                                                  onSuccess: (T) -> Unit,
                                                                  onError: (error: Throwable) -> Unit = { }) {
        // No schedulers are applied, so the source runs and delivers results on the calling thread
        // or whatever thread the source itself uses.
        val subscription = this
                .doOnError { error ->
                    Timber.e(error)
                    logError(error, tag)
                }
                .subscribe(onSuccess, onError)
        subscription.storeDisposable(tag, false)
    }

    @Suppress("SameParameterValue")
    protected fun Completable.subscribeCompletableNoSchedulers(tag: String,
                                                               onComplete: () -> Unit,
                                                               onError: (error: Throwable) -> Unit = { }) {
        val subscription = this
                .doOnError { error ->
                    Timber.e(error)
                    logError(error, tag)
                }
                .subscribe(onComplete, onError)
        subscription.storeDisposable(tag, false)
    }

    protected fun <T: Any> Single<T>.subscribeAdsConfig(onSuccess: (T) -> Unit) {
        // The fixed tag means a second call disposes a still-pending first one; errors are logged
        // but otherwise ignored.
        return this.subscribeSingleNoSchedulers("ads_config", onSuccess = onSuccess, onError = {})
    }

    private companion object {
        /**
         * Disposes each entry, then clears the map so later subscriptions start from an empty map.
         */
        fun disposeAll(disposables: MutableMap<String, Disposable>) {
            for (entry in disposables.entries) {
                entry.value.dispose()
            }
            disposables.clear()
        }
    }
}

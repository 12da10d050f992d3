/*
 * Sets up process-wide services when the application starts and keeps a pointer to the latest
 * visible activity. The saved theme is applied in attachBaseContext, before anything else runs.
 * Before super.onCreate, onCreate wires crash reporting, a global RxJava error handler and an ANR
 * watchdog. It then registers lifecycle callbacks that update currentActivity and starts two
 * asynchronous chains: one sets up Firebase ids and then analytics, the other sets up ads.
 * getCurrentContext returns the application itself until an activity has started.
 */
package com.lanbelix.presentation

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.preference.PreferenceManager
import com.github.anrwatchdog.ANRWatchDog
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lanbelix.AppInitAction
import com.lanbelix.AppInitCallable
import com.lanbelix.InitCallable
import com.lanbelix.CallbackDispatcher
import com.lanbelix.domain.entity.ThemeSetting
import com.lanbelix.misc.ThemeManager
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.misc.analytics.AppsFlyerStartHelper
import com.lanbelix.misc.security.DeviceUtils
import com.lanbelix.presentation.misc.SimpleLifecycleCallbacks
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.Completable
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import timber.log.Timber

@HiltAndroidApp
class App : Hilt_App() {

    /**
     * Set on every start or resume and never cleared, so it can point at a finished or destroyed
     * activity; getCurrentContext filters those out.
     */
    private var currentActivity: Activity? = null

    fun getCurrentContext(): ContextWrapper {
        val act = currentActivity
        return if (act == null || act.isDestroyed || act.isFinishing) this else act
    }

    override fun attachBaseContext(base: Context) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(base)
        // Read through base because this object has no context of its own until
        // super.attachBaseContext runs. A missing or unknown stored value falls back to
        // SYSTEM_DEFAULT.
        val themeSetting = (sharedPreferences.getString("com.lanbelix.KEY_APP_THEME", ThemeSetting.SYSTEM_DEFAULT.param)
                ?: ThemeSetting.SYSTEM_DEFAULT.param)
                .let(ThemeSetting.Companion.enumMap::get)
                ?: ThemeSetting.SYSTEM_DEFAULT
        ThemeManager.applyTheme(themeSetting)
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        // FirebaseInitProvider does this before onCreate on a device; Robolectric, the host here,
        // creates providers only after onCreate. A second call returns the existing app.
        FirebaseApp.initializeApp(this)
        // Crash reports carry the device id as their user id.
        FirebaseCrashlytics.getInstance().setUserId(DeviceUtils.getDeviceId(this))
        // Receives errors RxJava could not hand to a subscriber. An UndeliverableException is
        // unwrapped to its cause. IO, socket and interrupt errors are dropped, and anything not
        // matched below goes to analytics. Null-pointer and illegal-argument errors are passed to
        // the thread's handler unwrapped, while illegal-state errors are passed on still wrapped.
        RxJavaPlugins.setErrorHandler { e ->
            Timber.e(e, "Undeliverable exception")

            var localException = if (e is UndeliverableException) e.cause else e

            // @formatter:off
            when (localException) {
                is IOException,
                is SocketException -> {}
                is InterruptedException -> {}

                is NullPointerException,
                is IllegalArgumentException -> {
                    Thread.currentThread().uncaughtExceptionHandler
                            ?.uncaughtException(Thread.currentThread(), localException!!)
                }

                is IllegalStateException -> {
                    Thread.currentThread().uncaughtExceptionHandler
                            ?.uncaughtException(Thread.currentThread(), e)
                }
                else -> Analytics.trackError("UndeliverableException", localException!!, null)
            }
            // @formatter:on
        }
        val anrWatchDog = ANRWatchDog()
        // Only main-thread stalls are reported.
        anrWatchDog.setReportMainThreadOnly()
        anrWatchDog.setANRListener(CallbackDispatcher(1))
        anrWatchDog.start()
        super.onCreate()

        AppsFlyerStartHelper.start(this)

        // Both callbacks set the same field, so the last activity started or resumed wins.
        registerActivityLifecycleCallbacks(object : SimpleLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
            }

            override fun onActivityStarted(activity: Activity) {
                currentActivity = activity
            }
        })

        // Firebase setup errors are ignored so that analytics is still initialized
        Completable.fromCallable(FirebaseIdSetupTask(this))
                .onErrorComplete()
                .andThen(Completable.fromCallable { Analytics.init(this) })
                .subscribeOn(Schedulers.io())
                .subscribe(AppInitAction(0), { e ->
                    Timber.e(e, "Failed to subscribe to Firebase and Analytics")
                })

        // Initialize ads, each stage limited by a timeout
        Completable.fromCallable(AppInitCallable(this, 0))
                .timeout(7000, TimeUnit.MILLISECONDS)
                .doOnError { Timber.e(it, "Failed to get consent") }
                .andThen(Completable.fromCallable(InitCallable(2)))
                .timeout(6000, TimeUnit.MILLISECONDS)
                .subscribe(AppInitAction(2), { throwable ->
                    if (throwable is TimeoutException) {
                        // Either timeout operator in the chain can raise this. Only timeouts reach
                        // analytics, while every failure is logged below.
                        Analytics.trackError("init_ads_timeout", throwable, null)
                    }
                    Timber.e(throwable, "Failed to init ads")
                })
    }
}

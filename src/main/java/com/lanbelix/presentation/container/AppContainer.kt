/*
 * Hosts the app's navigation graph in one activity and, for its presenter, handles back presses,
 * push intents, snackbars, restarts and interstitial ads. The presenter field is set from outside
 * before onStart uses it. The nav controller is created lazily and given to sherpa only between
 * onResume and onPause. At most one interstitial wrapper is created per activity instance. When
 * showInterstitial finds none, it logs an error and asks the presenter to apply ads again.
 */
package com.lanbelix.presentation.container

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.navigation.Navigation
import com.google.android.material.snackbar.Snackbar
import com.lanbelix.R
import com.lanbelix.ads.InterstitialAdHandler
import com.lanbelix.ads.interstitial.AdMobInterstitialImpl
import com.lanbelix.databinding.ActivityContainerBinding
import com.lanbelix.domain.entity.AdInterstitial
import com.lanbelix.domain.entity.Advertiser
import com.lanbelix.misc.analytics.Analytics
import com.lanbelix.notifications.RemoteMessagingHelper
import com.lanbelix.presentation.navigation.BackButtonListener
import com.lanbelix.presentation.navigation.sherpa.Sherpa
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AppContainer : Hilt_AppContainer<AppContainerMvpView, AppContainerPresenter>(), AppContainerMvpView, InterstitialAdHandler {
    @Inject lateinit var sherpa: Sherpa
    lateinit var presenter: AppContainerPresenter
    private val navHostId = R.id.navHost
    private val routerTag = "APP_ROUTER_TAG"
    /**
     * This is lazy because the nav host exists only after setContentView in onCreate; onResume and
     * onBackPressed read it later.
     */
    private val navControllerLazy = lazy { Navigation.findNavController(this, navHostId) }
    /**
     * Stays null until an ADMOB interstitial arrives; once it is set, later initializeInterstitial
     * calls change nothing.
     */
    private var interstitialImpl: AdMobInterstitialImpl? = null

    /**
     * The top fragment of the nav host handles back first, then the nav controller.
     */
    override fun onBackPressed() {
        // Takes the last fragment in the nav host's child manager; if there is none, the chain
        // yields null and the nav controller handles back.
        val fragment =
                supportFragmentManager.findFragmentById(navHostId)?.childFragmentManager?.fragments?.lastOrNull()
        if (fragment is BackButtonListener && fragment.onBackButtonPressed()) {
            return
        } else if (!navControllerLazy.value.navigateUp()) {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        // Needs the presenter to be bound already, or reading the lateinit field throws.
        presenter.onViewStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Handles a push intent that launched the activity; intents delivered to an existing
        // instance come through onNewIntent.
        RemoteMessagingHelper.handlePushIntent(this, intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        RemoteMessagingHelper.handlePushIntent(this, intent)
    }

    override fun onResume() {
        super.onResume()
        // sherpa holds the controller only while the activity is resumed; addPendingCommands runs
        // right after attaching, so the controller is in place for it.
        sherpa.setNavController(navControllerLazy.value, routerTag)
        sherpa.addPendingCommands(routerTag)
    }

    override fun onPause() {
        super.onPause()
        sherpa.removeNavController(routerTag)
    }

    override fun showSnack(message: String) {
        // android.R.id.content is the activity's root content view, so the snackbar works whatever
        // layout is inflated.
        Snackbar.make(findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_SHORT).show()
    }

    override fun initializeInterstitial(ad: AdInterstitial) {
        if (interstitialImpl == null) {
            // Any advertiser other than ADMOB leaves interstitialImpl null, so a later call can
            // try again.
            when (ad.advertiser) {
                Advertiser.ADMOB -> {
                    val mapped = AdMobInterstitialImpl(this, ad.id)
                    mapped.loadAd()
                    Analytics.track("int_init", mapOf("ad" to ad, "mapped" to mapped))
                    interstitialImpl = mapped
                }
            }
        }
    }

    /**
     * Relaunches the container in a fresh task and ends the current process.
     */
    override fun restartActivity() {
        val i = Intent(this, AppContainer::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(i)
        Runtime.getRuntime().exit(0)
    }

    override fun showInterstitial() {
        if (interstitialImpl != null) {
            Analytics.track("int_show_in_container")
            Analytics.track("int_adm_show", mapOf("ad" to interstitialImpl?.interstitialAd.toString()))
            interstitialImpl?.showInterstitial()
        } else {
            // Nothing is shown on this path; the error is logged under the presenter's tag before
            // the presenter is asked to apply ads.
            Analytics.trackError(presenter.containerTag,
                    IllegalStateException("Interstitial request, but not inited yet"), null)
            presenter.applyInterstitialAds()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The wrapper was built with this activity, so its ad reference is dropped when the
        // activity is destroyed.
        interstitialImpl?.interstitialAd = null
    }
}

/*
 * Handles the what's-new screen: it forwards the received items to the view, and on dismissal
 * marks onboarding complete before navigating away.
 */
package com.lanbelix.presentation.whatsnew

import com.arellomobile.mvp.InjectViewState
import com.lanbelix.R
import com.lanbelix.domain.IOnboardingRepository
import com.lanbelix.presentation.base.withargs.BasePresenterWithArgs
import com.lanbelix.presentation.navigation.sherpa.IRouter
import javax.inject.Singleton

@Singleton
@InjectViewState
class WhatsNewPresenter constructor(
    private val onboardingRepository: IOnboardingRepository,
    router: IRouter
) : BasePresenterWithArgs<WhatsNewMvpView, WhatsNewScreenData>(router) {

    override val screenName = "whats_new"
    override val analyticsName: String = "whats_new"

    fun saveWhatsNewSeenAndDismiss() {
        // Navigation is inside the callback given with the whats_new_seen tag, so it depends on
        // the completeOnboarding result.
        onboardingRepository.completeOnboarding().subscribeCompletable("whats_new_seen", {
            router?.navigateBack()
        })
    }

    fun onSettingsClicked() {
        onboardingRepository.completeOnboarding().subscribeCompletable("whats_new_seen", {
            // Going back first closes this screen, so settings opens from the screen beneath it.
            router?.navigateBack()
            router?.navigate(R.id.action_main_to_settings)
        })
    }

    override fun onArgsReceived(args: WhatsNewScreenData) {
        viewState.showWhatsNew(args.items)
    }
}

/*
 * Holds the up-steps screen logic. Incoming WheelParams are saved in the shared state and shown,
 * and each view attach requests a native ad whose result goes to the view state.
 */
package com.lanbelix.presentation.upsteps

import com.arellomobile.mvp.InjectViewState
import com.lanbelix.domain.IMonetizationRepository
import com.lanbelix.domain.WheelParams
import com.lanbelix.presentation.base.withargs.BasePresenterWithArgs
import com.lanbelix.presentation.navigation.sherpa.IRouter
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
@InjectViewState
class UpStepsPresenter @Inject constructor(
    public override val router: IRouter,
    val state: UpStepsState,
    private val monetizationRepository: IMonetizationRepository
) : BasePresenterWithArgs<UpStepsMvpView, WheelParams>(router) {

    override val argsKey: String = "ARGS_UPSTEPS_PARAMS"

    override fun attachView(view: UpStepsMvpView) {
        super.attachView(view)

        // The ad request runs on the io scheduler and starts again on every attach. The result
        // goes through viewState, so a view that is detached at that moment still receives it
        // later.
        monetizationRepository.getUpStepsNativeAd().subscribeOn(Schedulers.io())
            .subscribeSingle("ad", {
                viewState.onNativeAd(it)
            })
    }

    override fun onArgsReceived(data: WheelParams) {
        state.params.setValue(data)
        viewState.showParams(data)
    }

    companion object
}

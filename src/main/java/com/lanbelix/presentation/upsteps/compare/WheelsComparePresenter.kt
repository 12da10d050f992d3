/*
 * Singleton presenter for the wheel comparison screen that reads the chosen params and step from
 * the shared UpStepsState. On every attach it sends the initial params and the step mapped to
 * metric wheel params. A compare click runs a DispatchingCallable, and on completion it routes
 * back with a tab-selection result that picks the calculator tab.
 */
package com.lanbelix.presentation.upsteps.compare

import com.arellomobile.mvp.InjectViewState
import com.lanbelix.DispatchingCallable
import com.lanbelix.R
import com.lanbelix.domain.ICalcRepository
import com.lanbelix.presentation.base.BasePresenter
import com.lanbelix.presentation.navigation.sherpa.IRouter
import com.lanbelix.presentation.tabs.MainTabType
import com.lanbelix.presentation.upsteps.UpStepToWheelParamsMapper
import com.lanbelix.presentation.upsteps.UpStepsState
import com.lanbelix.domain.entity.UpStep
import io.reactivex.internal.operators.completable.CompletableFromCallable
import javax.inject.Inject
import javax.inject.Singleton

@InjectViewState
@Singleton
class WheelsComparePresenter @Inject constructor(
    val upStepsState: UpStepsState,
    val calcRepository: ICalcRepository,
    override val router: IRouter,
) : BasePresenter<WheelsCompareMvpView>(router) {

    override val analyticsPrefix = TAG

    override fun attachView(view: WheelsCompareMvpView) {
        super.attachView(view)
        val params = upStepsState.params.value ?: return
        // If the params are null or the extras are not an UpStep, showWheels is skipped and the
        // texts stay unset.
        val step = upStepsState.extras.value as? UpStep ?: return
        viewState.showWheels(params, UpStepToWheelParamsMapper.toMetricWheelParams(step))
    }

    fun onCompareClick() {
        // Switches to the calculator tab once the callable has completed
        val completable = CompletableFromCallable(DispatchingCallable(this, 20))
        completable.subscribeCompletable("${TAG}_compare_wheels_to_calc", {
            router.backWithResult("RC_TAB_SELECTION", MainTabType.CALC, R.id.tab_home)
        })
    }

    private companion object {
        const val TAG = "wheels_compare"
    }
}

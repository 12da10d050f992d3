package com.lanbelix.data.usecase.base

import com.lanbelix.domain.entity.DataLoadingState
import com.lanbelix.domain.interactor.BaseParams
import com.lanbelix.misc.analytics.Analytics

abstract class BaseUseCase<in P : BaseParams> {

    fun reportError(params: P, th: Throwable) {
        // Uses the same isSilent check as loadingIf, so an owner that was shown Loading also gets
        // the Error state.
        if (params.isSilent) params.lifeCycleOwner.setLoadingState(DataLoadingState.Error(th.localizedMessage, th))
    }

    fun logError(params: P, t: Throwable) {
        // The params go to analytics in their string form.
        Analytics.trackError(params.lifeCycleOwner.getTag(), t, mutableMapOf("params" to "$params"))
    }

    // Pushes the given state to the owner only when the params ask for loading states
    protected fun loadingIf(params: P, state: DataLoadingState) {
        if (params.isSilent) params.lifeCycleOwner.setLoadingState(state)
    }
}

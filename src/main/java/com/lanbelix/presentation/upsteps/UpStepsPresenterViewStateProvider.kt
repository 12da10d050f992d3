package com.lanbelix.presentation.upsteps

import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `UpStepsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun a(): MvpViewState<UpStepsMvpView> {
        // Supplies the generated view state that queues and replays commands for this presenter.
        return `UpStepsMvpView$$State`()
    }
}

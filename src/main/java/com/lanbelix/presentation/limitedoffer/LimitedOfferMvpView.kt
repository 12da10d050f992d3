package com.lanbelix.presentation.limitedoffer

import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lanbelix.presentation.base.BaseMvpView

@StateStrategyType
interface LimitedOfferMvpView : BaseMvpView {
    /**
     * Called after a failed purchase.
     */
    fun showTryProLater()
}

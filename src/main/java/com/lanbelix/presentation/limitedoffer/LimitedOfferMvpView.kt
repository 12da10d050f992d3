/*
 * Declares the offer screen's single command; AddToEndStrategy queues it for replay when a view
 * reattaches.
 */
package com.lanbelix.presentation.limitedoffer

import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lanbelix.presentation.base.BaseMvpView

@StateStrategyType(AddToEndStrategy::class)
interface LimitedOfferMvpView : BaseMvpView {
    fun showTryProLater()
}

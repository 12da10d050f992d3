/*
 * Lists the updates the presenter can push to the screen: ad-extension button visibility, a
 * loading indicator, and a purchase error message.
 */
package com.lanbelix.presentation.profile.limitreached

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lanbelix.presentation.base.BaseMvpView

/**
 * Every method below uses the add-to-end-single strategy that the state class applies.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface LimitReachedMvpView : BaseMvpView {

    fun setRewardAdOptionVisibility(visible: Boolean)
    fun showLoading(show: Boolean)
    fun showTryProLater()
}

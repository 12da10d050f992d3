/*
 * Declares the calls the sizing presenter makes on its screen: list items, wheel parameters, title
 * type and loading state.
 */
package com.lanbelix.presentation.upsteps.sizing

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lanbelix.domain.WheelParams
import com.lanbelix.presentation.base.BaseMvpView
import com.lanbelix.presentation.base.LoadingState
import com.lanbelix.presentation.upsteps.UpStepsType

/**
 * With this strategy, only the latest call of each method is kept and replayed to a view that
 * attaches.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface PlusMinusSizingMvpView : BaseMvpView{

    fun showItems(items: List<PlusMinusSizingItem>)

    fun showParams(params: WheelParams)

    fun showType(type: UpStepsType)

    fun setLoadingState(state: LoadingState)

}

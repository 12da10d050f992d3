/*
 * Contract the presenter uses to pass the item list to the screen; AddToEndSingleStrategy keeps
 * only the latest call for replay.
 */
package com.lanbelix.presentation.whatsnew

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.lanbelix.domain.entity.WhatsNew
import com.lanbelix.presentation.base.BaseMvpView

@StateStrategyType(AddToEndSingleStrategy::class)
interface WhatsNewMvpView : BaseMvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showWhatsNew(whatsNew: List<WhatsNew>)
}

/*
 * Sits between the presenter and the attached WheelParamsMvpView instances. Every view method
 * becomes a ViewCommand: it is recorded in mViewCommands, forwarded to each attached view, and
 * kept for replay. Every command uses AddToEndSingleStrategy, which drops any earlier command of
 * the same class and appends the new one. As a result the queue holds at most one command per view
 * method, in the order each was last called. A view that attaches later, for example after a
 * configuration change, gets that queue replayed through each command's apply.
 */
package com.lanbelix.presentation.calc.wheelparams

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.lanbelix.ads.nativead.loading.BaseAdResult
import com.lanbelix.domain.TireSearchType
import com.lanbelix.domain.WheelParams
import com.lanbelix.presentation.common.FormattedDoubleItem

/**
 * Records each WheelParamsMvpView command through its strategy and replays it to views that attach later.
 */
class `WheelParamsMvpView$$State` : MvpViewState<WheelParamsMvpView>(), WheelParamsMvpView {

    override fun setupOemOrReplacement(oemOrReplacement: Boolean) {
        val command = SetupOemOrReplacementCommand(oemOrReplacement)
        // Recording happens before delivery, so the command is kept even when no view is attached.
        // Calling setupOemOrReplacement(true) and then (false) leaves only the false command
        // queued.
        mViewCommands.beforeApply(command)
        // With no views the method stops here and afterApply is skipped; the recorded command
        // reaches a view only when one attaches.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setupOemOrReplacement(oemOrReplacement)
        }
        // Runs only after every attached view has been called; for AddToEndSingleStrategy it
        // leaves the command in the queue.
        mViewCommands.afterApply(command)
    }

    /**
     * Each inner class is a distinct command type, and the strategy matches by class, so replacing
     * one setting never removes another setting's command.
     */
    inner class SetupOemOrReplacementCommand(val oemOrReplacement: Boolean) :
        ViewCommand<WheelParamsMvpView>("setupOemOrReplacement", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WheelParamsMvpView) {
            mvpView.setupOemOrReplacement(oemOrReplacement)
        }
    }

    override fun setParams(params: WheelParams) {
        // The command holds the params reference it was given, and replay hands that same object
        // to a later view.
        val command = SetParamsCommand(params)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setParams(params)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetParamsCommand(val params: WheelParams) :
        ViewCommand<WheelParamsMvpView>("setParams", AddToEndSingleStrategy::class.java) {
        /**
         * apply is what replay calls; it repeats the live delivery above with the stored argument.
         */
        override fun apply(mvpView: WheelParamsMvpView) {
            mvpView.setParams(params)
        }
    }

    override fun selectTireSearchType(searchType: TireSearchType) {
        val command = SelectTireSearchTypeCommand(searchType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.selectTireSearchType(searchType)
        }
        mViewCommands.afterApply(command)
    }

    inner class SelectTireSearchTypeCommand(val searchType: TireSearchType) :
        ViewCommand<WheelParamsMvpView>("selectTireSearchType", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WheelParamsMvpView) {
            mvpView.selectTireSearchType(searchType)
        }
    }

    override fun setSectionWidth(sectionWidth: FormattedDoubleItem) {
        // Order example: setSectionWidth(a), setRimDiameter(b), setSectionWidth(c) leaves rim
        // diameter b ahead of section width c in the queue, so a new view receives b first, then
        // c.
        val command = SetSectionWidthCommand(sectionWidth)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setSectionWidth(sectionWidth)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetSectionWidthCommand(val sectionWidth: FormattedDoubleItem) :
        ViewCommand<WheelParamsMvpView>("setSectionWidth", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WheelParamsMvpView) {
            mvpView.setSectionWidth(sectionWidth)
        }
    }

    override fun setAspectRatio(aspectRatio: FormattedDoubleItem) {
        val command = SetAspectRatioCommand(aspectRatio)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setAspectRatio(aspectRatio)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetAspectRatioCommand(val aspectRatio: FormattedDoubleItem) :
        ViewCommand<WheelParamsMvpView>("setAspectRatio", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WheelParamsMvpView) {
            mvpView.setAspectRatio(aspectRatio)
        }
    }

    override fun setTireHeight(tireHeight: FormattedDoubleItem) {
        // Metric fields (section width, aspect ratio) and imperial fields (tire height, tire
        // width) have separate commands. Values sent for both search types therefore stay queued
        // side by side, and all of them are replayed to a new view.
        val command = SetTireHeightCommand(tireHeight)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setTireHeight(tireHeight)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetTireHeightCommand(val tireHeight: FormattedDoubleItem) :
        ViewCommand<WheelParamsMvpView>("setTireHeight", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WheelParamsMvpView) {
            mvpView.setTireHeight(tireHeight)
        }
    }

    override fun setTireWidth(tireWidth: FormattedDoubleItem) {
        val command = SetTireWidthCommand(tireWidth)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setTireWidth(tireWidth)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetTireWidthCommand(val tireWidth: FormattedDoubleItem) :
        ViewCommand<WheelParamsMvpView>("setTireWidth", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WheelParamsMvpView) {
            mvpView.setTireWidth(tireWidth)
        }
    }

    override fun setRimDiameter(rimDiameter: FormattedDoubleItem) {
        val command = SetRimDiameterCommand(rimDiameter)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setRimDiameter(rimDiameter)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetRimDiameterCommand(val rimDiameter: FormattedDoubleItem) :
        ViewCommand<WheelParamsMvpView>("setRimDiameter", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WheelParamsMvpView) {
            mvpView.setRimDiameter(rimDiameter)
        }
    }

    override fun setRimWidth(rimWidth: FormattedDoubleItem) {
        val command = SetRimWidthCommand(rimWidth)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setRimWidth(rimWidth)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetRimWidthCommand(val rimWidth: FormattedDoubleItem) :
        ViewCommand<WheelParamsMvpView>("setRimWidth", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WheelParamsMvpView) {
            mvpView.setRimWidth(rimWidth)
        }
    }

    override fun setOffset(offset: FormattedDoubleItem) {
        val command = SetOffsetCommand(offset)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.setOffset(offset)
        }
        mViewCommands.afterApply(command)
    }

    inner class SetOffsetCommand(val offset: FormattedDoubleItem) :
        ViewCommand<WheelParamsMvpView>("setOffset", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WheelParamsMvpView) {
            mvpView.setOffset(offset)
        }
    }

    override fun onAd(ad: BaseAdResult<*>) {
        // The ad result uses the same strategy, so the latest ad is delivered again to every view
        // that attaches later, not only to the views present now.
        val command = OnAdCommand(ad)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.onAd(ad)
        }
        mViewCommands.afterApply(command)
    }

    inner class OnAdCommand(val ad: BaseAdResult<*>) :
        ViewCommand<WheelParamsMvpView>("onAd", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: WheelParamsMvpView) {
            mvpView.onAd(ad)
        }
    }
}

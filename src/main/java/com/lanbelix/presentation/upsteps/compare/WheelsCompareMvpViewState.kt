package com.lanbelix.presentation.upsteps.compare

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.lanbelix.domain.MetricWheelParams
import com.lanbelix.domain.WheelParams

class `WheelsCompareMvpView$$State`: MvpViewState<WheelsCompareMvpView?>(), WheelsCompareMvpView {
  inner class ShowWheelsCommand: ViewCommand<WheelsCompareMvpView?> {
    val initial: WheelParams
    val replacement: WheelParams

    constructor(initial: WheelParams, replacement: MetricWheelParams): super(AddToEndSingleStrategy::class.java, "showWheels") {
      this.initial = initial
      this.replacement = replacement
    }

    /**
     * Replays the stored pair onto a view that attaches after the call was made.
     */
    override fun apply(view: WheelsCompareMvpView?) {
      (view as WheelsCompareMvpView).showWheels(initial, replacement)
    }
  }

  /**
   * Each call is recorded as a command, so a view attached later still receives the same wheel
   * pair.
   */
  override fun showWheels(initial: WheelParams, replacement: WheelParams) {
    val command: ViewCommand<WheelsCompareMvpView?> = ShowWheelsCommand(initial, replacement as MetricWheelParams)
    c.a(command).b(c.a, command)
    if (a()) return
    for (view in u!!) {
      view!!.showWheels(initial, replacement)
    }
    c.a(command).a(c.a, command)
  }
}

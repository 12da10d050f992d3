/*
 * Wraps a calc view, an OEM wheel, a replacement wheel and a range flag as an RxJava Action whose
 * run passes all four to CalcView.layoutParts.
 */
package com.lanbelix

import com.lanbelix.presentation.calc.view.CalcView
import com.lanbelix.presentation.calc.view.model.OemWheel
import com.lanbelix.presentation.calc.view.model.ReplacementWheel

import io.reactivex.functions.Action

class CalcReplaceAction(
    val view: CalcView,
    val leftWheel: OemWheel,
    val rightWheel: ReplacementWheel,
    val isInRange: Boolean
) : Action {

    override fun run() {
        CalcView.layoutParts(view, leftWheel, rightWheel, isInRange)
    }
}

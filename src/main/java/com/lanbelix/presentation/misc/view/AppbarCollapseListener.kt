/*
 * Maps AppBarLayout offsets onto three states and calls onStateChanged only when the state
 * changes, so repeated offsets within one state are not reported.
 */
package com.lanbelix.presentation.misc.view

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports each change of the app bar between expanded, collapsed and in between.
 */
class AppbarCollapseListener(private val onStateChanged: (State) -> Unit) : AppBarLayout.OnOffsetChangedListener {

    enum class State { EXPANDED, COLLAPSED, IDLE }

    var state: State = State.IDLE
        private set

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val newState = when {
            verticalOffset == 0 -> State.EXPANDED
            // Offsets fall from 0 as the bar collapses; with a range of 300, -300 is COLLAPSED and
            // -120 is IDLE.
            abs(verticalOffset) >= appBarLayout.totalScrollRange -> State.COLLAPSED
            else -> State.IDLE
        }
        if (newState != state) {
            state = newState
            onStateChanged(newState)
        }
    }
}

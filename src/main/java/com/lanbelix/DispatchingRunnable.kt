package com.lanbelix

import androidx.core.view.ViewKt

// Runs the given action, either directly or through ViewKt, depending on kind.
class DispatchingRunnable(val action: () -> Unit, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 runs the action on the calling thread; any other kind goes through ViewKt.
            0 -> action()
            else -> ViewKt.a(action)
        }
    }
}

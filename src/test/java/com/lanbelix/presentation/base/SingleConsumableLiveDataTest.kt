/*
 * Checks that a SingleConsumableLiveData value consumed by one observer is not delivered again to
 * an observer on a recreated screen, while a later value still reaches that observer. The
 * observers set the public consumed flag themselves. compareAndSet(false, true) marks the flag
 * only if it is not set yet.
 */
package com.lanbelix.presentation.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.lanbelix.presentation.base.mvvm.livedata.SingleConsumableLiveData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SingleConsumableLiveDataTest {

    /**
     * A minimal lifecycle owner put straight into RESUMED so that its observers are active at
     * once.
     */
    private class Screen : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun aConsumedMessageIsNotShownAgainWhenTheViewIsRecreated() {
        val messages = SingleConsumableLiveData<String>()
        val shownFirst = mutableListOf<String>()
        val first = Screen()
        // Observers consume what they show, as the MVVM bases do with their snackbar messages.
        messages.observe(first) { shownFirst += it; messages.consumed.compareAndSet(false, true) }
        messages.value = "saved"
        // Destroying the owner removes its observer, as when a view goes away.
        first.registry.currentState = Lifecycle.State.DESTROYED

        val shownAgain = mutableListOf<String>()
        // A plain LiveData would hand "saved" to this new observer as soon as it subscribes; the
        // assertions require that it does not.
        messages.observe(Screen()) { shownAgain += it; messages.consumed.compareAndSet(false, true) }
        messages.value = "sent"

        assertEquals(listOf("saved"), shownFirst)
        // The new screen sees only the value set after it subscribed.
        assertEquals(listOf("sent"), shownAgain)
    }
}

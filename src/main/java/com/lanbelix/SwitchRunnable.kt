/*
 * Provides one Runnable that carries out one of twenty-four actions on caller, chosen by the kind
 * given at construction, so each posting site can pass this type instead of its own lambda. Most
 * kinds cast caller to a framework, Firebase or Guava type and call a static helper on it. Kind 2
 * simulates a tap on an EditText, kind 6 closes a Closeable and logs any failure, and any kind not
 * listed treats caller as a WorkInitializer. Because caller is cast without checks, a kind paired
 * with the wrong object throws ClassCastException when the runnable runs, not when it is created.
 */
package com.lanbelix

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText

import androidx.activity.ComponentActivity
import androidx.activity.ComponentDialog
import androidx.activity.FullyDrawnReporter
import androidx.constraintlayout.helper.widget.Carousel
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.room.InvalidationTracker

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.common.util.concurrent.ClosingFuture
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.firestore.local.IndexBackfiller
import com.google.firebase.firestore.local.LruGarbageCollector
import com.google.firebase.firestore.local.SQLiteOverlayMigrationManager
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Util
import com.google.firebase.inappmessaging.internal.ForegroundNotifier
import com.google.firebase.installations.FirebaseInstallations
import com.lanbelix.presentation.profile.rateus.RateUsDialogFragment

import java.io.Closeable
import java.io.IOException
import java.util.logging.Level

class SwitchRunnable(
    val caller: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> ActivityCompat.y(caller as Activity)
            // Detaches the Firestore listener, after which no more snapshots reach it.
            1 -> (caller as ListenerRegistration).remove()
            2 -> with(caller as EditText) {
                // Simulates a tap to bring up the keyboard, then moves the cursor to the end
                dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 0, 0f, 0f, 0))
                // Action 1 is ACTION_UP, which completes the ACTION_DOWN (0) sent just before at
                // point (0,0).
                dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), 1, 0f, 0f, 0))
                // Setting the selection to text.length puts the caret after the last character, so
                // index 5 for "hello".
                setSelection(text.length)
            }
            3 -> AsyncQueue.f(caller as Throwable)
            4 -> AsyncQueue.DelayedTask.a(caller as AsyncQueue.DelayedTask)
            5 -> Carousel.K(caller as Carousel)
            6 -> {
                val closeable = caller as Closeable
                // IOException and RuntimeException from close are logged at WARNING on
                // ClosingFuture.a and are not rethrown, so run returns normally. Errors still
                // propagate.
                try {
                    closeable.close()
                } catch (e: IOException) {
                    ClosingFuture.a.log(Level.WARNING, "thrown by close()", e)
                } catch (e: RuntimeException) {
                    ClosingFuture.a.log(Level.WARNING, "thrown by close()", e)
                }
            }
            7 -> (caller as ComponentActivity).D()
            8 -> ComponentDialog.a(caller as ComponentDialog)
            9 -> FirebaseInstallations.d(caller as FirebaseInstallations)
            10 -> ForegroundNotifier.a(caller as ForegroundNotifier)
            11 -> Fragment.s(caller as Fragment)
            12 -> FragmentManager.c(caller as FragmentManager)
            13 -> FullyDrawnReporter.a(caller as FullyDrawnReporter)
            14 -> IndexBackfiller.Scheduler.a(caller as IndexBackfiller.Scheduler)
            15 -> InvalidationTracker.a(caller as InvalidationTracker)
            16 -> LruGarbageCollector.GCScheduler.a(caller as LruGarbageCollector.GCScheduler)
            17 -> ProcessLifecycleOwner.a(caller as ProcessLifecycleOwner)
            18 -> RateUsDialogFragment.playEntryAnimation(caller as RateUsDialogFragment)
            19 -> SQLiteOverlayMigrationManager.a(caller as SQLiteOverlayMigrationManager)
            20 -> TransactionRunner.b(caller as TransactionRunner)
            21 -> UserMetadata.a(caller as UserMetadata)
            // Here caller is a RuntimeException rather than an owning object.
            22 -> Util.d(caller as RuntimeException)
            else -> {
                val initializer = caller as WorkInitializer
                // Passes a new SwitchLambda of kind 8, which holds this initializer, to
                // initializer.d.b.
                initializer.d.b(SwitchLambda(initializer, 8))
            }
        }
    }
}

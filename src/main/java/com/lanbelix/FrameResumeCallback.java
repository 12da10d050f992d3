/*
 * Choreographer callback that, when the next frame is drawn, passes the frame time to a waiting
 * coroutine continuation.
 */
package com.lanbelix;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class FrameResumeCallback implements Choreographer.FrameCallback {
    /**
     * The continuation that waits for the next frame.
     */
    public final CancellableContinuation label;

    public FrameResumeCallback(CancellableContinuation label) {
        this.label = label;
    }

    @Override
    public final void doFrame(long j) {
        CancellableContinuation cancellableContinuation = this.label;
        int handlerMarker = HandlerDispatcherKt.a;
        DefaultScheduler defaultScheduler = Dispatchers.a;
        MainCoroutineDispatcher mainDispatcher = MainDispatcherLoader.a;
        // p receives the main dispatcher and the frame time as a boxed Long. The time is in
        // nanoseconds, as Choreographer supplies it.
        cancellableContinuation.p(mainDispatcher, Long.valueOf(j));
    }
}

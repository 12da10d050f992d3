/*
 * Turns a DisplayCallbacksImpl into an RxJava Action, so that a stream can run one of two static
 * methods on it when the Action fires.
 */
package com.lanbelix;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;

import io.reactivex.functions.Action;

public final class DisplayCallbacksAction implements Action {
    public final int type;
    public final DisplayCallbacksImpl callbacks;

    @Override // io.reactivex.functions.Action
    public final void run() {
        // Only 0 selects i; every other type code runs g.
        switch (this.type) {
            case 0:
                DisplayCallbacksImpl.i(this.callbacks);
                return;
            default:
                DisplayCallbacksImpl.g(this.callbacks);
                return;
        }
    }

    public DisplayCallbacksAction(DisplayCallbacksImpl displayCallbacksImpl, int i) {
        this.type = i;
        this.callbacks = displayCallbacksImpl;
    }
}

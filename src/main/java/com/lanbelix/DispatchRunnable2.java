/*
 * One Runnable shape serves five unrelated deferred calls. The kind picks the target static
 * method, and the two untyped fields are cast to that method's parameter types only when run
 * executes.
 */
package com.lanbelix;

import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;

import androidx.browser.trusted.TrustedWebActivityServiceConnectionPool;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.room.TransactionExecutor;

import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.List;

public final class DispatchRunnable2 implements Runnable {
    public final int switching_field;
    /**
     * Its type depends on kind: a FontCallback, Runnable, TrustedWebActivityServiceConnectionPool,
     * UserMetadata or ViewTransition.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable2(int kind, Object first, Object second) {
        this.switching_field = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A kind that does not match its arguments is not caught by the constructor; it shows up
        // here as ClassCastException. Kinds outside 0 to 3 all fall to the ViewTransition case.
        switch (this.switching_field) {
            case 0:
                ResourcesCompat.FontCallback.a((ResourcesCompat.FontCallback) this.first, (Typeface) this.second);
                return;
            case 1:
                // Unlike the other cases, the Runnable comes first and the executor second.
                TransactionExecutor.a((Runnable) this.first, (TransactionExecutor) this.second);
                return;
            case 2:
                TrustedWebActivityServiceConnectionPool.a((TrustedWebActivityServiceConnectionPool) this.first, (Uri) this.second);
                return;
            case 3:
                UserMetadata.b((UserMetadata) this.first, (List) this.second);
                return;
            default:
                ViewTransition.a((ViewTransition) this.first, (View[]) this.second);
                return;
        }
    }
}

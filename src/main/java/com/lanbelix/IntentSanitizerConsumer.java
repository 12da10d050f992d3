/*
 * Consumer that passes each received string to one of two static IntentSanitizer methods, chosen
 * by a mode set at construction.
 */
package com.lanbelix;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {
    public final int mode;

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        // Nonzero modes call b; only mode 0 calls a.
        if (this.mode != 0) {
            IntentSanitizer.b((String) obj);
        } else {
            IntentSanitizer.a((String) obj);
        }
    }

    public IntentSanitizerConsumer(int i) {
        this.mode = i;
    }
}

/*
 * Predicate that tests an object against a stored string, with the test chosen by a mode set at
 * construction. Most modes hand a Uri to static IntentSanitizer.Builder helpers, mode 1 tests
 * string equality, and mode 2 checks a ComponentName.
 */
package com.lanbelix;

import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate implements Predicate {
    public final int mode;
    public final String value;

    @Override // androidx.core.util.Predicate
    public final boolean test(Object obj) {
        switch (this.mode) {
            case 0:
                return IntentSanitizer.Builder.g((Uri) obj, this.value);
            case 1:
                // A null obj yields false, and a non-string obj throws ClassCastException at the
                // cast.
                return this.value.equals((String) obj);
            case 2:
                // Here the stored value comes first and the component second, unlike the Uri
                // cases.
                return IntentSanitizer.Builder.c(this.value, (ComponentName) obj);
            case 3:
                return IntentSanitizer.Builder.n((Uri) obj, this.value);
            case 4:
                return IntentSanitizer.Builder.d((Uri) obj, this.value);
            default:
                return IntentSanitizer.Builder.h((Uri) obj, this.value);
        }
    }

    public IntentSanitizerPredicate(String str, int i) {
        this.mode = i;
        this.value = str;
    }

    @Override // androidx.core.util.Predicate
    public final Predicate b(Predicate predicate) {
        return e6.a(this, predicate);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate negate() {
        return e6.b(this);
    }

    @Override // androidx.core.util.Predicate
    public final Predicate d(Predicate predicate) {
        return e6.c(this, predicate);
    }
}

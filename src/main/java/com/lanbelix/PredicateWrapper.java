/*
 * Predicate built from two predicates, or from a class and a predicate. The type decides how a
 * tests its input, while b, c and d build new predicates through PredicateOps regardless of type.
 */
package com.lanbelix;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class PredicateWrapper implements Predicate {
    public final int type;
    public final Predicate first;
    public final Object second;

    /**
     * Takes type 0 or 1. Any other value sends a to the class branch, which casts a Predicate to
     * Class and throws ClassCastException.
     */
    public PredicateWrapper(Predicate predicate, Predicate predicate2, int i) {
        this.type = i;
        this.first = predicate;
        this.second = predicate2;
    }

    /**
     * Always type 2: the class goes into second and the predicate into first, and the default
     * branch of a reads them back in that order.
     */
    public PredicateWrapper(Class cls, Predicate predicate) {
        this.type = 2;
        this.second = cls;
        this.first = predicate;
    }

    @Override
    public final boolean a(Object obj) {
        switch (this.type) {
            case 0:
                return PredicateOps.testCombined(this.first, (Predicate) this.second, obj);
            case 1:
                return PredicateOps.testAlternative(this.first, (Predicate) this.second, obj);
            default:
                return IntentSanitizer.Builder.e((Class) this.second, this.first, obj);
        }
    }

    @Override
    public final Predicate b(Predicate predicate) {
        int i = this.type;
        return PredicateOps.combine(this, predicate);
    }

    @Override
    public final Predicate c() {
        // Every type negates this same wrapper, so for any type the result tests the opposite of
        // a.
        switch (this.type) {
            case 0:
                return PredicateOps.negate(this);
            case 1:
                return PredicateOps.negate(this);
            default:
                return PredicateOps.negate(this);
        }
    }

    @Override
    public final Predicate d(Predicate predicate) {
        int i = this.type;
        return PredicateOps.combineAlternative(this, predicate);
    }
}

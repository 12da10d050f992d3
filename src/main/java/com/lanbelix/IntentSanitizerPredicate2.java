/*
 * Exposes eleven IntentSanitizer.Builder checks as androidx Predicates, picked by a mode number,
 * for component names, strings, URIs, clip data and untyped values. The resulting predicates can
 * be combined with and, or and negation through PredicateOps.
 */
package com.lanbelix;

import android.content.ClipData;
import android.content.ComponentName;
import android.net.Uri;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class IntentSanitizerPredicate2 implements Predicate {

  /**
   * Values 0 to 10 each pick one IntentSanitizer.Builder check, and any other value uses
   * PredicateOps.testDefault.
   */
  public final int mode;

  public IntentSanitizerPredicate2(int i) {
    this.mode = i;
  }

  @Override
  public final boolean test(Object obj) {
    // The cast depends on the mode: for example mode 3 requires a Uri and mode 9 a ClipData, and
    // any other type throws ClassCastException before the check runs.
    switch (mode) {
      case 0:
        return IntentSanitizer.Builder.j((ComponentName) obj);
      case 1:
        return IntentSanitizer.Builder.i(obj);
      case 2:
        return IntentSanitizer.Builder.p((String) obj);
      case 3:
        return IntentSanitizer.Builder.l((Uri) obj);
      case 4:
        return IntentSanitizer.Builder.b((String) obj);
      case 5:
        return IntentSanitizer.Builder.k((String) obj);
      case 6:
        return IntentSanitizer.Builder.f((String) obj);
      case 7:
        return IntentSanitizer.Builder.a((ComponentName) obj);
      case 8:
        return IntentSanitizer.Builder.m((Uri) obj);
      case 9:
        return IntentSanitizer.Builder.q((ClipData) obj);
      case 10:
        return IntentSanitizer.Builder.o(obj);
      default:
        return PredicateOps.testDefault(obj);
    }
  }

  @Override
  public final Predicate b(Predicate predicate) {
    int i = this.mode;
    // Combines this predicate with the argument through PredicateOps.and; the mode does not affect
    // the result.
    return PredicateOps.and(this, predicate);
  }

  @Override
  public final Predicate negate() {
    // Each branch passes this to PredicateOps.negate, so the result is the same for any mode.
    switch (mode) {
      case 0:
        return PredicateOps.negate(this);
      case 1:
        return PredicateOps.negate(this);
      case 2:
        return PredicateOps.negate(this);
      case 3:
        return PredicateOps.negate(this);
      case 4:
        return PredicateOps.negate(this);
      case 5:
        return PredicateOps.negate(this);
      case 6:
        return PredicateOps.negate(this);
      case 7:
        return PredicateOps.negate(this);
      case 8:
        return PredicateOps.negate(this);
      case 9:
        return PredicateOps.negate(this);
      case 10:
        return PredicateOps.negate(this);
      default:
        return PredicateOps.negate(this);
    }
  }

  @Override
  public final Predicate d(Predicate predicate) {
    int i = this.mode;
    // Combines this predicate with the argument through PredicateOps.or.
    return PredicateOps.or(this, predicate);
  }
}

/*
 * Adapts four kinds of matching to one androidx Predicate chosen by mode: an exact ComponentName,
 * a PredicateOps.matches check, a wrapped Predicate and a UriMatcher. The methods a and c are
 * aliases for test and negate.
 */
package com.lanbelix;

import android.content.ComponentName;
import android.content.UriMatcher;
import android.net.Uri;

import androidx.core.content.UriMatcherCompat;
import androidx.core.util.Predicate;

public final class PredicateWrapper2 implements Predicate {

  public final int mode;
  public final Object target;

  public PredicateWrapper2(Object obj, int i) {
    this.mode = i;
    this.target = obj;
  }

  @Override
  public final boolean a(Object obj) {
    return test(obj);
  }

  public final boolean test(Object obj) {
    switch (mode) {
      case 0:
        // Mode 0 needs both target and argument to be ComponentNames, and returns true only for
        // equal names.
        return ((ComponentName) target).equals((ComponentName) obj);
      case 1:
        return PredicateOps.matches(target, obj);
      case 2:
        return PredicateOps.testWith((Predicate) target, obj);
      default:
        // Any other mode treats the target as a UriMatcher and the argument as a Uri.
        return UriMatcherCompat.a((UriMatcher) target, (Uri) obj);
    }
  }

  @Override
  public final Predicate b(Predicate predicate) {
    int i = this.mode;
    // Composition uses PredicateOps.and regardless of mode, and d does the same with
    // PredicateOps.or.
    return PredicateOps.and(this, predicate);
  }

  @Override
  public final Predicate c() {
    return negate();
  }

  public final Predicate negate() {
    switch (mode) {
      case 0:
        return PredicateOps.negate(this);
      case 1:
        return PredicateOps.negate(this);
      case 2:
        return PredicateOps.negate(this);
      default:
        return PredicateOps.negate(this);
    }
  }

  @Override
  public final Predicate d(Predicate predicate) {
    int i = this.mode;
    return PredicateOps.or(this, predicate);
  }
}

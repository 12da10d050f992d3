/*
 * Wraps a java.util.function.Predicate over ClipData.Item so it can be used as an androidx
 * Predicate and combined through PredicateOps.
 */
package com.lanbelix;

import android.content.ClipData;

import androidx.core.util.Predicate;

public final class JavaPredicateAdapter implements Predicate {

  public final java.util.function.Predicate predicate;

  public JavaPredicateAdapter(java.util.function.Predicate predicate) {
    this.predicate = predicate;
  }

  @Override
  public final boolean test(Object obj) {
    // Because of the cast, only ClipData.Item values may be tested; any other type throws
    // ClassCastException.
    return predicate.test((ClipData.Item) obj);
  }

  @Override
  public final Predicate b(Predicate predicate) {
    return PredicateOps.and(this, predicate);
  }

  @Override
  public final Predicate negate() {
    return PredicateOps.negate(this);
  }

  @Override
  public final Predicate d(Predicate predicate) {
    return PredicateOps.or(this, predicate);
  }
}

/*
 * Lets Dagger obtain a TireTestState: each get call builds a fresh instance with the no-argument
 * constructor, so callers never share one.
 */
package com.lanbelix.presentation.benchmarks.tiretests;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TireTestState_Factory implements Factory<TireTestState> {
  @Override
  public TireTestState get() {
    return new TireTestState();
  }

  public static final class InstanceHolder {
  }
}

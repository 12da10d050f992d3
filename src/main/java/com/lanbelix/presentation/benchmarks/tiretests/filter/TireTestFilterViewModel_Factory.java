/*
 * Declares a Dagger Factory for TireTestFilterViewModel; the class has no explicit constructor and
 * keeps no fields or providers.
 */
package com.lanbelix.presentation.benchmarks.tiretests.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TireTestFilterViewModel_Factory implements Factory<TireTestFilterViewModel> {
  @Override
  public TireTestFilterViewModel get() {
    throw null;
  }
}

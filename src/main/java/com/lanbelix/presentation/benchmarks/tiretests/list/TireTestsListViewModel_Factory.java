/*
 * Declares a Dagger Factory for TireTestsListViewModel; the class has no explicit constructor and
 * keeps no fields or providers.
 */
package com.lanbelix.presentation.benchmarks.tiretests.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TireTestsListViewModel_Factory implements Factory<TireTestsListViewModel> {
  @Override
  public TireTestsListViewModel get() {
    throw null;
  }
}

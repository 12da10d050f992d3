/*
 * Declares a Dagger Factory for TireTestDetailsViewModel; the class has no explicit constructor
 * and keeps no fields or providers.
 */
package com.lanbelix.presentation.benchmarks.tiretests.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TireTestDetailsViewModel_Factory implements Factory<TireTestDetailsViewModel> {
  @Override
  public TireTestDetailsViewModel get() {
    throw null;
  }
}

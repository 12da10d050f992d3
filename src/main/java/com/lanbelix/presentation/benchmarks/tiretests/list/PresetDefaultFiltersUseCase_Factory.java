/*
 * Declares a Dagger Factory for PresetDefaultFiltersUseCase; the class has no explicit constructor
 * and holds no fields or providers.
 */
package com.lanbelix.presentation.benchmarks.tiretests.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresetDefaultFiltersUseCase_Factory implements Factory<PresetDefaultFiltersUseCase> {
  @Override
  public PresetDefaultFiltersUseCase get() {
    throw null;
  }
}

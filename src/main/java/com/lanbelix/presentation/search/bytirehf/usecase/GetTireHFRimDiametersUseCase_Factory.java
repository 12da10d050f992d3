/*
 * Factory through which Dagger resolves GetTireHFRimDiametersUseCase; the bare metadata
 * annotations record no scope and no qualifier for this binding.
 */
package com.lanbelix.presentation.search.bytirehf.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTireHFRimDiametersUseCase_Factory implements Factory<GetTireHFRimDiametersUseCase> {
  @Override
  public final GetTireHFRimDiametersUseCase get() {
    throw null;
  }
}

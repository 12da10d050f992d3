/*
 * Dagger's Factory for GetTireHFCarsUseCase; its scope and qualifier metadata annotations name no
 * scope and no qualifier.
 */
package com.lanbelix.presentation.search.bytirehf.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetTireHFCarsUseCase_Factory implements Factory<GetTireHFCarsUseCase> {
  @Override
  public final GetTireHFCarsUseCase get() {
    throw null;
  }
}

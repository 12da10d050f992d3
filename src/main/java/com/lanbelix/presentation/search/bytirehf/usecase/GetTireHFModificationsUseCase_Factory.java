/*
 * Factory through which Dagger resolves GetTireHFModificationsUseCase; the bare metadata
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
public final class GetTireHFModificationsUseCase_Factory implements Factory<GetTireHFModificationsUseCase> {
  @Override
  public final GetTireHFModificationsUseCase get() {
    throw null;
  }
}

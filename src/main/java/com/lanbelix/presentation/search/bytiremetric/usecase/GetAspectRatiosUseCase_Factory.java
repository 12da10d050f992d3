/*
 * Factory through which Dagger resolves GetAspectRatiosUseCase; the bare metadata annotations
 * record no scope and no qualifier.
 */
package com.lanbelix.presentation.search.bytiremetric.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAspectRatiosUseCase_Factory implements Factory<GetAspectRatiosUseCase> {
  @Override
  public final GetAspectRatiosUseCase get() {
    throw null;
  }
}

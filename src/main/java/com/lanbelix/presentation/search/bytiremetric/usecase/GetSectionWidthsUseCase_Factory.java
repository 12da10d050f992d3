/*
 * Factory through which Dagger resolves GetSectionWidthsUseCase; the bare metadata annotations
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
public final class GetSectionWidthsUseCase_Factory implements Factory<GetSectionWidthsUseCase> {
  @Override
  public final GetSectionWidthsUseCase get() {
    throw null;
  }
}

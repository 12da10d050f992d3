/*
 * Factory through which Dagger resolves GetMetricTireModificationsUseCase; the bare metadata
 * annotations record no scope and no qualifier for it.
 */
package com.lanbelix.presentation.search.bytiremetric.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetMetricTireModificationsUseCase_Factory implements Factory<GetMetricTireModificationsUseCase> {
  @Override
  public final GetMetricTireModificationsUseCase get() {
    throw null;
  }
}

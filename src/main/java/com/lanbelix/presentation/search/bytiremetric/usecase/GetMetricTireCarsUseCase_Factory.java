/*
 * Factory through which Dagger resolves GetMetricTireCarsUseCase; the bare metadata annotations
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
public final class GetMetricTireCarsUseCase_Factory implements Factory<GetMetricTireCarsUseCase> {
  @Override
  public final GetMetricTireCarsUseCase get() {
    throw null;
  }
}

/*
 * Dagger Factory for CheckEmptyHistoryUseCase, whose get() is the single entry point through which
 * dependents obtain the use case.
 */
package com.lanbelix.presentation.tabs.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckEmptyHistoryUseCase_Factory implements Factory<CheckEmptyHistoryUseCase> {
  @Override
  public CheckEmptyHistoryUseCase get() {
    throw null;
  }
}

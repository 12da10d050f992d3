/*
 * Dagger factory declared as the provider of DeleteFromHistoryUseCase in the category use-case
 * package, with empty scope and qualifier metadata.
 */
package com.lanbelix.presentation.category.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeleteFromHistoryUseCase_Factory implements Factory<DeleteFromHistoryUseCase> {
  @Override
  public final DeleteFromHistoryUseCase get() {
    throw null;
  }
}

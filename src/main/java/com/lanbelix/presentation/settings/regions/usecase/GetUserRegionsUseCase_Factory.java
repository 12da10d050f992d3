/*
 * Implements Dagger's Factory for GetUserRegionsUseCase; the scope and qualifier metadata
 * annotations carry no values, so the binding has no scope or qualifier, and get is its only
 * member.
 */
package com.lanbelix.presentation.settings.regions.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserRegionsUseCase_Factory implements Factory<GetUserRegionsUseCase> {
  @Override
  public final GetUserRegionsUseCase get() {
    // Always fails with a NullPointerException.
    throw null;
  }
}

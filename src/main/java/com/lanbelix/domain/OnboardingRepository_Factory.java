/*
 * Dagger factory type for OnboardingRepository, whose empty scope and qualifier metadata mark the
 * binding as unscoped and unqualified.
 */
package com.lanbelix.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingRepository_Factory implements Factory<OnboardingRepository> {
  @Override
  public final OnboardingRepository get() {
    throw null;
  }
}

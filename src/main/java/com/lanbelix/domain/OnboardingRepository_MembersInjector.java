/*
 * Dagger members injector for OnboardingRepository: a null instance is rejected with a
 * NullPointerException, and a non-null one gets no fields assigned here.
 */
package com.lanbelix.domain;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class OnboardingRepository_MembersInjector implements MembersInjector<OnboardingRepository> {
  @Override
  public void injectMembers(OnboardingRepository instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }
}

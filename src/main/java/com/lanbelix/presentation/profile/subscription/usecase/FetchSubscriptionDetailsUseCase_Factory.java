/*
 * Implements Dagger's Factory for FetchSubscriptionDetailsUseCase, the provider the dependency
 * graph calls get() on when a class asks for this use case; it holds no fields or Provider
 * dependencies.
 */
package com.lanbelix.presentation.profile.subscription.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FetchSubscriptionDetailsUseCase_Factory implements Factory<FetchSubscriptionDetailsUseCase> {
  @Override
  public FetchSubscriptionDetailsUseCase get() {
    throw null;
  }
}

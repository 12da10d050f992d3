/*
 * Dagger Factory type for FetchLiveSettingsUseCase with no provider fields. get() never returns a
 * use case, because throw null raises a NullPointerException on each call.
 */
package com.lanbelix.data.livesettings;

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
public final class FetchLiveSettingsUseCase_Factory implements Factory<FetchLiveSettingsUseCase> {
  @Override
  public final FetchLiveSettingsUseCase get() {
    throw null;
  }
}

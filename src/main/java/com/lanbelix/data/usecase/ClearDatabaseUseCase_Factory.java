/*
 * Dagger Factory type for ClearDatabaseUseCase with no injected providers. get() does not build
 * the use case; throw null raises a NullPointerException instead.
 */
package com.lanbelix.data.usecase;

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
public final class ClearDatabaseUseCase_Factory implements Factory<ClearDatabaseUseCase> {
  @Override
  public final ClearDatabaseUseCase get() {
    throw null;
  }
}

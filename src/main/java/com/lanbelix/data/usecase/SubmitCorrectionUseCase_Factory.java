/*
 * Dagger Factory type for SubmitCorrectionUseCase that holds no provider fields. Every call to
 * get() ends in a NullPointerException, because the method throws null.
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
public final class SubmitCorrectionUseCase_Factory implements Factory<SubmitCorrectionUseCase> {
  @Override
  public final SubmitCorrectionUseCase get() {
    throw null;
  }
}

/*
 * Dagger factory declared for ShareWheelsUseCase; get() takes no inputs and ends in throw null, so
 * each call raises a NullPointerException.
 */
package com.lanbelix.presentation.modeldetails.wheels.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareWheelsUseCase_Factory implements Factory<ShareWheelsUseCase> {
  @Override
  public ShareWheelsUseCase get() {
    throw null;
  }
}

/*
 * Factory for UpStepsState: each get() call builds a fresh object with the no-argument
 * constructor, so two calls never return the same instance.
 */
package com.lanbelix.presentation.upsteps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpStepsState_Factory implements Factory<UpStepsState> {
  @Override
  public UpStepsState get() {
    return new UpStepsState();
  }

  public static final class InstanceHolder {
  }
}

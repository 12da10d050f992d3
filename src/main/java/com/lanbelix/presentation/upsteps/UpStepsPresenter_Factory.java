/*
 * Dagger Factory for UpStepsPresenter, whose get() is the single entry point through which
 * dependents obtain the presenter.
 */
package com.lanbelix.presentation.upsteps;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpStepsPresenter_Factory implements Factory<UpStepsPresenter> {
  @Override
  public UpStepsPresenter get() {
    throw null;
  }
}

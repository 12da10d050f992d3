/*
 * Dagger Factory for PlusMinusSizingPresenter, whose get() is the single entry point through which
 * dependents obtain the presenter.
 */
package com.lanbelix.presentation.upsteps.sizing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlusMinusSizingPresenter_Factory implements Factory<PlusMinusSizingPresenter> {
  @Override
  public PlusMinusSizingPresenter get() {
    throw null;
  }
}

/*
 * Dagger Factory for WheelsComparePresenter, whose get() is the single entry point through which
 * dependents obtain the presenter.
 */
package com.lanbelix.presentation.upsteps.compare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WheelsComparePresenter_Factory implements Factory<WheelsComparePresenter> {
  @Override
  public WheelsComparePresenter get() {
    throw null;
  }
}

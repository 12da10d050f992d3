/*
 * Dagger factory for CompareChooserState with no dependencies.
 */
package com.lanbelix.presentation.modeldetails.wheels.compare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Factory class for creating instances of {@link CompareChooserState}.
 */

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CompareChooserState_Factory implements Factory<CompareChooserState> {
  @Override
  public CompareChooserState get() {
    // Each get() call builds a fresh instance through the no-argument constructor, so two calls
    // never return the same object.
    return new CompareChooserState();
  }

  public static final class InstanceHolder {
  }
}

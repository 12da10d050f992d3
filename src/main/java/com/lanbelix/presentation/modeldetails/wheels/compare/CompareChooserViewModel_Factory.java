/*
 * Dagger factory declared for CompareChooserViewModel; get() takes no inputs and ends in throw
 * null, so every call raises a NullPointerException.
 */
package com.lanbelix.presentation.modeldetails.wheels.compare;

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
public final class CompareChooserViewModel_Factory implements Factory<CompareChooserViewModel> {
  @Override
  public CompareChooserViewModel get() {
    throw null;
  }
}

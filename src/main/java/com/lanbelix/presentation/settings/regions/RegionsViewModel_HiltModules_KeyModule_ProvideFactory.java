/*
 * Dagger Factory of String whose get reads no state and returns the fully qualified name of
 * RegionsViewModel, so each call gives an equal constant.
 */
package com.lanbelix.presentation.settings.regions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.lanbelix.presentation.settings.regions.RegionsViewModel";
  }

  public static final class InstanceHolder {
  }
}

/*
 * Supplies the String key for TireTestDetailsViewModel: get always returns the view model's fully
 * qualified class name, the same constant on every call.
 */
package com.lanbelix.presentation.benchmarks.tiretests.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TireTestDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return "com.lanbelix.presentation.benchmarks.tiretests.details.TireTestDetailsViewModel";
  }

  public static final class InstanceHolder {
  }
}

/*
 * Dagger factory of a String whose get() returns, on every call, the fully qualified name of
 * CompareChooserViewModel in the compare package.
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
public final class CompareChooserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // A literal, not derived from the class, so it does not follow a rename.
    return "com.lanbelix.presentation.modeldetails.wheels.compare.CompareChooserViewModel";
  }

  public static final class InstanceHolder {
  }
}

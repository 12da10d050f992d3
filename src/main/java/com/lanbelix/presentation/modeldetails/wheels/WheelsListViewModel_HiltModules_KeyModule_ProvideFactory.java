/*
 * Dagger factory of a String whose get() returns, on every call, the fully qualified name of
 * WheelsListViewModel in this package.
 */
package com.lanbelix.presentation.modeldetails.wheels;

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
public final class WheelsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // A literal, not read from the class, so it does not follow a rename or move.
    return "com.lanbelix.presentation.modeldetails.wheels.WheelsListViewModel";
  }

  public static final class InstanceHolder {
  }
}

/*
 * Supplies a constant String key for SettingsViewModel to Dagger.
 */
package com.lanbelix.presentation.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    // Equals SettingsViewModel.class.getName() only while the package and class name stay the
    // same; a rename or move must be copied here by hand.
    return "com.lanbelix.presentation.settings.SettingsViewModel";
  }

  public static final class InstanceHolder {
  }
}

/*
 * Supplies a String through Dagger's Factory: get reads no state and returns the fully qualified
 * name of LanguageSettingsViewModel, so every call yields the same constant.
 */
package com.lanbelix.presentation.settings.language;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.lanbelix.presentation.settings.language.LanguageSettingsViewModel";
  }

  public static final class InstanceHolder {
  }
}

/*
 * Dagger Factory of String whose get reads no state and returns the fully qualified name of
 * ThemeSelectionViewModel, so each call gives an equal constant.
 */
package com.lanbelix.presentation.settings.theme;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThemeSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public final String get() {
    return "com.lanbelix.presentation.settings.theme.ThemeSelectionViewModel";
  }

  public static final class InstanceHolder {
  }
}

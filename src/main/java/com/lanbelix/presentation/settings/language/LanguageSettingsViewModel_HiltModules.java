/*
 * Holds two nested Hilt modules tied to LanguageSettingsViewModel by OriginatingElement:
 * BindsModule installs in SingletonComponent and KeyModule in ViewModelComponent, and neither
 * module body declares any binding.
 */
package com.lanbelix.presentation.settings.language;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = LanguageSettingsViewModel.class
)
public final class LanguageSettingsViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}

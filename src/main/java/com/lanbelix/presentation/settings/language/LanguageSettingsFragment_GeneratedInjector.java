package com.lanbelix.presentation.settings.language;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for LanguageSettingsFragment. It is installed in SingletonComponent, so it is
 * bound to the application-wide component.
 */
@OriginatingElement(
    topLevelClass = LanguageSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LanguageSettingsFragment_GeneratedInjector {
  /**
   * Member injection for the fragment. The caller passes the fragment whose fields should be
   * filled.
   */
  void inject(LanguageSettingsFragment languageSettingsFragment);
}

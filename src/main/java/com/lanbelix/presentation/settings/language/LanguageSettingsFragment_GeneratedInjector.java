package com.lanbelix.presentation.settings.language;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for LanguageSettingsFragment, installed in FragmentComponent like the other
 * fragments' injectors.
 */
@OriginatingElement(
    topLevelClass = LanguageSettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LanguageSettingsFragment_GeneratedInjector {
  /**
   * Member injection for the fragment. The caller passes the fragment whose fields should be
   * filled.
   */
  void inject(LanguageSettingsFragment languageSettingsFragment);
}

/*
 * Hilt entry point for SettingsFragment, linked to that class through OriginatingElement.
 */
package com.lanbelix.presentation.settings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsFragment_GeneratedInjector {
  /**
   * Installed in FragmentComponent, so the fragment-level component exposes this injection method.
   */
  void injectSettingsFragment(SettingsFragment settingsFragment);
}

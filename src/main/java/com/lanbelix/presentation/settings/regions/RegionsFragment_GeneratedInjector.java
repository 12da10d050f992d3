package com.lanbelix.presentation.settings.regions;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for RegionsFragment, installed in the application-wide SingletonComponent.
 */
@OriginatingElement(
    topLevelClass = RegionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface RegionsFragment_GeneratedInjector {
  /**
   * Fills the injectable fields of the given fragment instance.
   */
  void inject(RegionsFragment regionsFragment);
}

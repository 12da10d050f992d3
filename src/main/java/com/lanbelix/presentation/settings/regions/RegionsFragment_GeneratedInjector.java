package com.lanbelix.presentation.settings.regions;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for RegionsFragment, installed in FragmentComponent like the other fragments' injectors.
 */
@OriginatingElement(
    topLevelClass = RegionsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegionsFragment_GeneratedInjector {
  /**
   * Fills the injectable fields of the given fragment instance.
   */
  void inject(RegionsFragment regionsFragment);
}
